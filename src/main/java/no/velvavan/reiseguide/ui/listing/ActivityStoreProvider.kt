/*
 * Supplies the host activity's ViewModelStore, looked up at each call rather than at construction,
 * so the object can be created before the fragment attaches.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class ActivityStoreProvider(
    private val fragment: Fragment,
) : Lambda<androidx.lifecycle.ViewModelStore>(0),
    () -> ViewModelStore {
    /**
     * Activity's store, so ViewModels outlive the fragment; throws when detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
