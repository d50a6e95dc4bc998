/*
 * Returns the ViewModelStore of an owner that is resolved lazily; the owner is resolved only when
 * a store is first asked for, not when this object is built.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class OwnerStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<androidx.lifecycle.ViewModelStore>(0),
    () -> ViewModelStore {
    /**
     * Reading value initializes ownerDelegate on first use; later calls reuse that owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
