// Stand-in for Google Play services' app-set-ID client, under the shrunk name the app uses: b is the
// client that retries the request.
package o7;

import com.google.android.gms.tasks.Task;

public class i_2 {
    public Client b;

    public interface Client {
        Task getAppSetIdInfo();
    }
}
