package com.peldavo.nplayer.sdk;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Proxy handler: type 0 forwards every call to PlayerWrapper, any other type watches for image
 * callbacks.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {
    public final int type;
    public final Object target;

    public DelegatingInvocationHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        switch (this.type) {
            case 0:
                return PlayerWrapper.handleInvocation((PlayerWrapper) this.target, obj, method, objArr);
            default:
                y3.B_2 view = (y3.B_2) this.target;
                view.getClass();
                // All other methods return null, which is only valid for methods returning void or
                // an object.
                if (method.getName().equals("onImageAvailable")) {
                    // The bitmap is taken from the second argument, and the update is posted to
                    // the view's handler.
                    Bitmap bitmap = (Bitmap) objArr[1];
                    view.l0.post(new w3.g0_2(view, bitmap, 9));
                }
                return null;
        }
    }
}
