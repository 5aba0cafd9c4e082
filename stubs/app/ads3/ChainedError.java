// Stand-in for a chained Google Mobile Ads error used as an exception cause, under the shrunk name the app uses.
package app.ads3;

public class ChainedError extends Exception {
}
