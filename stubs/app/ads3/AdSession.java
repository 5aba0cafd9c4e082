// Stand-in for a Google Mobile Ads (OMID) ad session, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class AdSession {
}
