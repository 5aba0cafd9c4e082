// Stand-in for an object-instantiator interface, under the shrunk name the app uses: newInstance
// makes an instance without calling a constructor.
package v6;

public interface b_2 {
    Object newInstance();
}
