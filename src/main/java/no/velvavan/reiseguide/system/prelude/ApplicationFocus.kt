/*
 * Holds the app's foreground or background state in a state flow that starts as background;
 * callers report each transition and observers collect the read-only flow.
 */
package no.velvavan.reiseguide.system.prelude

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Signals when the application goes to background and foreground
 */
class ApplicationFocus {
    private val state = MutableStateFlow(State.BACKGROUND)

    val flow: StateFlow<State> = state.asStateFlow()

    fun onForeground() {
        Timber.d("onForeground")
        // Emitting the state it already holds sends nothing new to collectors.
        state.tryEmit(State.FOREGROUND)
    }

    fun onBackground() {
        Timber.d("onBackground")
        state.tryEmit(State.BACKGROUND)
    }

    enum class State {
        BACKGROUND, FOREGROUND
    }
}
