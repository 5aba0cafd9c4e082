// Stand-in for a view-animation listener adapter, under the shrunk name the app uses: a() is the end,
// c() the start of the animation; both do nothing unless overridden.
package ka;

public abstract class s_2 {
    public void a() {
    }

    public void c() {
    }
}
