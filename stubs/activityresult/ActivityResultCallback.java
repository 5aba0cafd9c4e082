// Stand-in for androidx Activity's ActivityResultCallback as the merged registry uses it: b
// receives the parsed result.
package activityresult;

public interface ActivityResultCallback {
    void b(Object result);
}
