// Stand-in for Google Mobile Ads' empty ad loader builder that backs the fallback loader, under the
// shrunk name the app uses.
package q6;

public final class l2_2 {
}
