// Stand-in for a library type the app only casts to, under the name the app uses.
package v;

public class CastTarget {
}
