/*
 * Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: the one method that
 * the view-binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** @return the root view of the bound layout */
    @NonNull
    View getRoot();
}
