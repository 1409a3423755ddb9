/*
 * Stand-in for androidx.viewbinding (the view binding runtime), which no registry here serves:
 * the binding classes in com.sydarix.miwanland.databinding implement this type.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A typed holder of the views of one layout. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
