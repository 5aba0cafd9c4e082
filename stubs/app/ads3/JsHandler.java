// Stand-in for a Google Mobile Ads JavaScript message handler, under the shrunk name the app uses (only used as a type).
package app.ads3;

public interface JsHandler {
}
