/*
 * Builds dynamic proxies whose every call goes to one LoaderProxyHandler, which is given this
 * recorder and so can reach lastMethod.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class MethodRecorder {
   public final LoaderProxyHandler handler = new LoaderProxyHandler(this);
   public Method lastMethod;

   /**
    * Returns a proxy implementing proxyInterface that sends every call to handler. It is created
    * through DynamicLoaderFallback's class loader.
    */
   public final Object createProxy(Class proxyInterface) {
      // Proxy.newProxyInstance throws IllegalArgumentException when proxyInterface is not an
      // interface or cannot be seen from that class loader.
      return proxyInterface.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{proxyInterface}, this.handler));
   }
}
