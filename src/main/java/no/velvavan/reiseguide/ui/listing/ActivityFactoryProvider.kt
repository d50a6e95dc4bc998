/*
 * Supplies the host activity's default ViewModel factory. The activity is looked up only when the
 * object is invoked, so it can be built before the fragment attaches.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class ActivityFactoryProvider(
    private val fragment: Fragment,
) : Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0),
    () -> ViewModelProvider.Factory {
    /**
     * Activity's default factory, matching the activity-scoped store; throws if fragment is
     * detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
