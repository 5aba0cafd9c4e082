// Stand-in for the action-mode callback AppCompat wraps, under the shrunk name the app uses.
package k2;

public interface h_2 extends j.a_2 {
}
