package app.prirerio;

import com.facebook.ads.internal.dynamicloading.b_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Records the most recent method called on the proxy into proxyFactory.a.
 */
public final class LoaderProxyHandler implements InvocationHandler {
    public final b_2 proxyFactory;

    public LoaderProxyHandler(b_2 factory) {
        proxyFactory = factory;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Skipping toString means printing the proxy leaves the captured method unchanged.
        if (!"toString".equals(method.getName())) {
            proxyFactory.a = method;
        }
        return null;
    }
}
