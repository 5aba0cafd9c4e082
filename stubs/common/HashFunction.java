// Stand-in for a Google Mobile Ads internal hash function, under the shrunk name the code uses.
package common;

public interface HashFunction {
    byte[] hash(String text);
}
