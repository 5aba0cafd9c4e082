// Stand-in for Google Mobile Ads' internal request data (carried by an ad request), under the
// shrunk name the code uses. Inert: it carries nothing.
package app.ads.model;

public final class RequestData {
}
