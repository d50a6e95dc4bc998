/*
 * Chooses the ViewModel factory for an owner that is resolved lazily. It uses the owner's own
 * default factory when the owner has one and the fragment's otherwise. Unlike ExtrasProvider, it
 * takes no override from the caller, so the owner is always resolved.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class FactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
        // Resolves ownerDelegate first, even when the fallback is taken.
        val owner = ownerDelegate.value
        val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // When the owner is not a HasDefaultViewModelProviderFactory, this fragment's default
        // factory is used instead.
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
