package no.velvavan.reiseguide.system.prelude

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * Plain-call form of ViewDataBinding.lifecycleScope; null until the binding has a lifecycle owner.
 */
fun getLifecycleScope(binding: ViewDataBinding): LifecycleCoroutineScope? = binding.lifecycleScope
