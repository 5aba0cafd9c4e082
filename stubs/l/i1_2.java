// Stand-in for an AppCompat widget callback that AppHelper implements; none of its methods is called, so it declares none, under the shrunk name the app uses.
package l;

public interface i1_2 {
}
