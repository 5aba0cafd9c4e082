/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.ads3;

public abstract class EmptyBase {
}
