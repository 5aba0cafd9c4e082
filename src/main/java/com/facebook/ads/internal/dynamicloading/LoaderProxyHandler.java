/*
 * Proxy invocation handler that returns null for every call and, for every method except toString,
 * stores the Method object in the recorder.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Records the most recent method called on the proxy into proxyFactory.lastMethod.
 */
public final class LoaderProxyHandler implements InvocationHandler {
    public final MethodRecorder proxyFactory;

    public LoaderProxyHandler(MethodRecorder factory) {
        proxyFactory = factory;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // toString is excluded so that printing the proxy does not replace the recorded method.
        if (!"toString".equals(method.getName())) {
            proxyFactory.lastMethod = method;
        }
        return null;
    }
}
