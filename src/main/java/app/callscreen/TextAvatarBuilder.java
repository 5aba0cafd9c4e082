package app.callscreen;

/**
 * Builds the caller's text avatar: white initials on a translucent dark circle, so the call
 * background stays visible around it.
 */
public final class TextAvatarBuilder {

    public int circleColor = 0x80000000;
    public int textColor = 0xFFFFFFFF;
    public int fontSize = TextAvatarDrawable.defaultValue;

    public TextAvatarDrawable build(String text) {
        return new TextAvatarDrawable(text == null ? "" : text, circleColor, textColor, fontSize);
    }
}
