/*
 * Wraps a fragment as a zero-argument function. Since Fragment is a ViewModelStoreOwner, it fits
 * where an owner producer is expected.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProvider(
    private val fragment: Fragment,
) : Lambda<androidx.fragment.app.Fragment>(0),
    () -> Fragment {
    /**
     * Yields the captured fragment itself on every call, never another instance.
     */
    override fun invoke(): Fragment = fragment
}
