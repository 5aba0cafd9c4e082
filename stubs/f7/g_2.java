// Stand-in for a Google Play services API client, under the shrunk name the app uses: c gives the
// minimum Play services version it needs.
package f7;

public interface g_2 {
    int c();
}
