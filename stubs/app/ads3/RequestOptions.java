// Stand-in for Google Mobile Ads request options, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class RequestOptions {
}
