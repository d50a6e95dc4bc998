/*
 * Adapts a caller's owner producer to a function object of its own class, so it can be passed to
 * code that expects a zero-argument owner function.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<androidx.lifecycle.ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {
    /**
     * Invokes ownerProducer on each call; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
