// Stand-in for a library supplier interface, under the shrunk name the app uses: j supplies the value.
package s8;

public interface w0_2 {
    Object j();
}
