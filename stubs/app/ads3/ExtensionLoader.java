// Stand-in for ExoPlayer's DefaultExtractorsFactory.ExtensionLoader, under the shrunk name the app uses.
package app.ads3;

import java.lang.reflect.Constructor;

public final class ExtensionLoader {
    public String className;
    public Class<?>[] parameterTypes;

    public Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(parameterTypes);
    }
}
