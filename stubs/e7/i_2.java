// Stand-in for a Google Play services interface that GenericDelegate implements, under the shrunk
// name the app uses; none of its methods is called, so it declares none.
package e7;

public interface i_2 {
}
