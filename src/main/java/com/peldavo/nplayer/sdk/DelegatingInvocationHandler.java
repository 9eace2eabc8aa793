/*
 * Serves as a dynamic-proxy handler in one of two modes fixed at construction. Type 0 hands every
 * call to PlayerWrapper.handleInvocation; any other type treats the target as a PlayerView and
 * forwards only onImageAvailable calls into that view's private method of the same name.
 */
package com.peldavo.nplayer.sdk;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final int type;
    public final Object target;

    public DelegatingInvocationHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final Object invoke(Object proxy, Method method, Object[] args) throws ReflectiveOperationException {
        switch (this.type) {
            case 0:
                return PlayerWrapper.handleInvocation((PlayerWrapper) this.target, proxy, method, args);
            default:
                PlayerView view = (PlayerView) this.target;
                // Throws a NullPointerException here if no view was supplied.
                view.getClass();
                if (method.getName().equals("onImageAvailable")) {
                    // The bitmap comes from the second argument of the proxied call; calls to any
                    // other method name just return null.
                    Bitmap bitmap = (Bitmap) args[1];
                    // The handler and the update are private to PlayerView: its own onImageAvailable
                    // posts them.
                    Method onImageAvailable = PlayerView.class.getDeclaredMethod("onImageAvailable", Bitmap.class);
                    onImageAvailable.setAccessible(true);
                    onImageAvailable.invoke(view, bitmap);
                }
                return null;
        }
    }
}
