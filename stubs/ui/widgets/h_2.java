// Stand-in for a library interface that MultiTask implements, under the shrunk name the app uses;
// none of its methods is called, so it declares none.
package ui.widgets;

public interface h_2 {
}
