// Stand-in for the Fragment library's result callback, under the shrunk name the merged registry
// uses.
package androidx.fragment.app;

import activityresult.ActivityResultCallback;

public interface c_2 extends ActivityResultCallback {
}
