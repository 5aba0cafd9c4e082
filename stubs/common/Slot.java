// Stand-in for a Google Mobile Ads internal table slot, under the shrunk name the code uses; only
// arrays of it are made.
package common;

public final class Slot {
}
