// Stand-in for the Google Mobile Ads source of a reported result, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class ResultSource {
}
