// Stand-in for a library supplier interface, under the shrunk name the app uses: j supplies the value.
package v8;

public interface l_2 {
    Object j();
}
