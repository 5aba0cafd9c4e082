/*
 * Creates avatar drawables with fixed colors and a text size that scales with the bounds.
 */
package app.callscreen;

/**
 * Builds the caller's text avatar: white initials on a translucent dark circle, so the call
 * background stays visible around it.
 */
public final class TextAvatarBuilder {

    public TextAvatarDrawable build(String text) {
        // Colors are ARGB ints; passing defaultValue lets draw size the text from the bounds.
        return new TextAvatarDrawable(text, 0x80000000, 0xFFFFFFFF, TextAvatarDrawable.defaultValue);
    }
}
