// Stand-in for a Google Mobile Ads internal hashing helper, under the shrunk name the code uses;
// it is only stored.
package hashing;

public final class ShingleHashFunction {
}
