/*
 * Callback contract with a result hook and a dispatch hook taking two AdCloseCallback values.
 */
package app.util;

import java.util.ArrayList;

import jb.r0_2;

public interface ResultCallback {
    void onResult(Object result, r0_2 innerResult);

    void onDispatch(AdCloseCallback callback, int flags, ArrayList list, AdCloseCallback other);
}
