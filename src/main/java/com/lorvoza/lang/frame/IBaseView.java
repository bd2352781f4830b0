/*
 * Contract for a lifecycle-owning view that guarantees a non-null Lifecycle and can remove itself
 * through popSelf.
 */
package com.lorvoza.lang.frame;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface IBaseView extends LifecycleOwner {
    void popSelf();

    @Override
    @NotNull
    Lifecycle getLifecycle();

}
