// Stand-in for a future transform/fallback function (Guava Function/AsyncFunction shape), under the shrunk name the app uses.
package app.ads3;

public interface ResultMapper {
    Object apply(Object input);
}
