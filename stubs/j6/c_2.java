// Stand-in for a library callback that GenericDelegate implements, under the shrunk name the app uses.
package j6;

public interface c_2 {
    void a();

    void g();
}
