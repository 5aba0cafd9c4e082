// Stand-in for a Google Mobile Ads initialisation listener, under the shrunk name the app uses (only used as a type).
package app.ads3;

public interface CompletionListener {
}
