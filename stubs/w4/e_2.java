// Stand-in for Google Mobile Ads' query-info callback, under the shrunk name the app uses.
package w4;

public abstract class e_2 {
}
