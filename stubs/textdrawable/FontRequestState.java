// Stand-in for Material's text-drawable helper state, under the shrunk name the code uses: a weak
// link to the owning drawable and whether its text width must be measured again.
package textdrawable;

import java.lang.ref.WeakReference;

public final class FontRequestState {
    public final WeakReference ownerReference;
    public boolean textWidthDirty = true;

    public FontRequestState(FontDrawableOwner owner) {
        this.ownerReference = new WeakReference(owner);
    }
}
