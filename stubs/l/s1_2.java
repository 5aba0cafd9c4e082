// Stand-in for an AppCompat widget callback that MultiActionHandler implements; none of its methods is called, so it declares none, under the shrunk name the app uses.
package l;

public interface s1_2 {
}
