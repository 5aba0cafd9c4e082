// Stand-in for an androidx fragment interface that the dispatchers implement, under the shrunk name
// the app uses; none of its methods is called, so it declares none.
package v4;

public interface l_2 {
}
