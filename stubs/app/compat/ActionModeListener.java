// Stand-in for AppCompat's callback told when the action mode ends, under the name the app uses.
package app.compat;

public interface ActionModeListener {
    void c();
}
