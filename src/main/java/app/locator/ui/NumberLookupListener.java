/*
 * Looks up operator and circle for a typed mobile number in a local SQLite table and shows the
 * outcome in the number-locator activity's result views. The helper and cursor are stored on the
 * activity, opened on each valid click and closed before the method returns in either result
 * branch. Invalid input only sets an error on the field. In every case the keyboard is hidden at
 * the end.
 */
package app.locator.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Track_Mobile_Location.TCSDA_ActNumber_Locator;

import app.database.NumberDatabaseHelper;

final public class NumberLookupListener implements View.OnClickListener {

    final public TCSDA_ActNumber_Locator locator;

    public NumberLookupListener(TCSDA_ActNumber_Locator locator) {
        this.locator = locator;
    }

    public void onClick(View view) {
        TCSDA_ActNumber_Locator activity = this.locator;
        Cursor cursor;
        String number = activity.binding.numberInput.getText().toString();
        // Only exactly ten characters pass; the check counts characters, not digits, so
        // "1234567890" yields the query prefix "1234".
        if (number.length() == 10) {
            // The lookup uses the first four digits of the number
            String prefix = number.substring(0, 4);
            activity.databaseHelper = new NumberDatabaseHelper(activity);
            try {
                activity.databaseHelper.database = activity.databaseHelper.getReadableDatabase();
                // Any failure opening the database or running the query is printed and leaves
                // cursor null, which the branch below treats the same as no match.
                cursor = activity.databaseHelper.database.rawQuery("SELECT  * FROM data4 WHERE number = ?", new String[]{prefix});
            } catch (Exception e) {
                e.printStackTrace();
                cursor = null;
            }
            activity.cursor = cursor;
            // A null cursor or an empty result fills all three text fields with the placeholder
            // and hides the action text.
            if (cursor == null || !activity.cursor.moveToFirst()) {
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
                activity.binding.numberText.setText("Not Availabel");
                activity.binding.detailText.setText("Not Availabel");
                activity.binding.marqueeText.setText("Not Availabel");
                activity.binding.marqueeText.setSelected(true);
                activity.binding.actionText.setVisibility(View.GONE);
                if (cursor != null) {
                    activity.cursor.close();
                }
                activity.databaseHelper.close();
            } else {
                // Only the first matching row is read: column 1 fills the detail text and column 2
                // the scrolling text.
                String operator = activity.cursor.getString(1);
                String circle = activity.cursor.getString(2);
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
                activity.binding.numberText.setText(number);
                activity.binding.detailText.setText(operator);
                activity.binding.marqueeText.setText(circle);
                activity.binding.marqueeText.setSelected(true);
                activity.binding.actionText.setVisibility(View.VISIBLE);
                activity.cursor.close();
                activity.databaseHelper.close();
            }
        } else {
            activity.binding.numberInput.setError("Please Enter Valid Mobile Number");
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.binding.submitText.getWindowToken(), 0);
    }
}
