package com.facebook.ads.internal.dynamicloading;

import app.prirerio.LoaderProxyHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class b_2 {
   public final LoaderProxyHandler b = new LoaderProxyHandler(this);
   public Method a;

   /**
    * Returns a proxy implementing proxyInterface that sends every call to b. It is created through
    * DynamicLoaderFallback's class loader.
    */
   public final Object a(Class proxyInterface) {
      return proxyInterface.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{proxyInterface}, this.b));
   }
}
