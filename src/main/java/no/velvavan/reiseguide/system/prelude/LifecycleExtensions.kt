/*
 * Runs a block again each time the owner's lifecycle reaches a state. It is launched in the
 * owner's lifecycleScope, so it also ends when the owner is destroyed. The second form takes the
 * owner as an argument.
 */
package no.velvavan.reiseguide.system.prelude

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] each time the owner reaches [state] and cancels it when the owner falls below it.
 * Cancelling the returned job stops the repetition.
 */
fun LifecycleOwner.repeatInLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch { repeatOnLifecycle(state, block) }

/**
 * A distinct JVM name, since the extension compiles to the same signature.
 */
@JvmName("repeatInLifecycleOf")
fun repeatInLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
): Job = owner.repeatInLifecycle(state, block)
