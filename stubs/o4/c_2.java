// Stand-in for Glide's byte-array converter, under the shrunk name the app uses: a gives the data
// class, j turns the bytes into that data.
package o4;

public interface c_2 {
    Class a();

    Object j(byte[] bytes);
}
