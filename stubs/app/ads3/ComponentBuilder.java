// Stand-in for the Google Mobile Ads component builder, under the shrunk name the app uses.
package app.ads3;

public final class ComponentBuilder {
    public final Object root;
    public RequestBuilder requestBuilder;
    public AdEventModule eventModule;

    public ComponentBuilder(Object root, int kind) {
        this.root = root;
    }

    public AdComponentImpl build() {
        return new AdComponentImpl(root, requestBuilder, eventModule);
    }
}
