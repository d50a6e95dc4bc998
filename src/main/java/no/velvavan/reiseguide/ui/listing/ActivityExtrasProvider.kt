/*
 * A zero-argument function object that produces CreationExtras for activity-scoped ViewModels. A
 * producer given by the caller wins; otherwise the host activity's defaults are read at call time.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Lambda<androidx.lifecycle.viewmodel.CreationExtras>(0),
    () -> CreationExtras {
        /**
         * Extras from extrasProducer win when given; otherwise the activity's defaults, which
         * requires an attached fragment.
         */
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
