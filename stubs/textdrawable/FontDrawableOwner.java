// Stand-in for Material's text-drawable delegate type, under the shrunk name the code uses: the
// drawable a font request reports back to.
package textdrawable;

public interface FontDrawableOwner {
}
