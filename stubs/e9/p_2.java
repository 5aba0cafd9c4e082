// Stand-in for Gson's ObjectConstructor, under the shrunk name the app uses: d makes a new instance.
package e9;

public interface p_2 {
    Object d();
}
