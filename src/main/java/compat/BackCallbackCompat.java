/*
 * Casts an untyped object to OnBackInvokedCallback, throwing ClassCastException when it isn't one.
 */
package compat;

import android.window.OnBackInvokedCallback;

public final class BackCallbackCompat {

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
