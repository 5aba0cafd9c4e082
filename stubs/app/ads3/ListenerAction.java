// Stand-in for a listener action (run on one listener at a time), under the shrunk name the app uses.
package app.ads3;

public interface ListenerAction {
    void invoke(Object listener);
}
