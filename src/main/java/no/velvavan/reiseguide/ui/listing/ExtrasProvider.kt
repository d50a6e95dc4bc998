/*
 * Produces CreationExtras for ViewModels whose owner is resolved lazily. The order is: the
 * caller's producer first, then the owner's default extras, then empty extras.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<androidx.lifecycle.viewmodel.CreationExtras>(0),
    () -> CreationExtras {
        override fun invoke(): CreationExtras {
        // Producer extras win and skip reading ownerDelegate.
        extrasProducer?.invoke()?.let { return it }
        // Reading value resolves the Lazy on first use; later calls get the same owner.
        val owner = ownerDelegate.value
        // Owners not implementing HasDefaultViewModelProviderFactory fall back to
        // CreationExtras.Empty, so the result is never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
