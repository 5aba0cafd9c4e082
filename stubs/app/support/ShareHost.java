// Stand-in for a Google Mobile Ads internal dialog host, under the shrunk name the code uses: told
// when its dialog option is clicked.
package app.support;

public interface ShareHost {
    void onDialogClick();
}
