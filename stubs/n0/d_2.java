// Stand-in for androidx core's object pool, under the shrunk name the app uses.
package n0;

public interface d_2 {
}
