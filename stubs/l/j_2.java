// Stand-in for the follow-up task a response delivery runs, under the shrunk name the app uses.
package l;

public interface j_2 extends Runnable {
}
