/*
 * Runs a login screen that switches between a sign-in form and a password-reset form. A single
 * private view-state flow decides which form is visible and what the primary button says.
 * onTapPrimary turns a tap into an event on the channel for that state. signIn and forgot each
 * raise isLoading, clear old messages, await the repository, then publish an error, or for a reset
 * a success message and a return to sign-in.
 */
package no.velvavan.reiseguide.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.UnauthenticatedError
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.post
import no.velvavan.reiseguide.ui.alerts.showSuccessToast

import timber.log.Timber

class LoginViewModel : ViewModel() {
    val isInitializing: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val signInError: MutableStateFlow<String> = MutableStateFlow("")
    val forgotSuccess: MutableStateFlow<String> = MutableStateFlow("")

    private enum class ViewState {
        SIGN_IN,
        FORGOT,
    }

    /**
     * Only onTapForgot, onTapSignIn and a successful forgot change this, and tryEmit on a
     * MutableStateFlow does not fail.
     */
    private val viewStateVisible = MutableStateFlow(ViewState.SIGN_IN)

    /**
     * The initial values given here and below agree with the starting SIGN_IN state.
     */
    val isSignInVisible: StateFlow<Boolean> = viewStateVisible.mapState(viewModelScope, true) {
        it == ViewState.SIGN_IN
    }

    val isForgotVisible: StateFlow<Boolean> = viewStateVisible.mapState(viewModelScope, false) {
        it == ViewState.FORGOT
    }

    /**
     * Emits true once the repository data holds a non-null user, which is how a successful sign-in
     * shows up.
     */
    val isLoggedIn: Flow<Boolean> = userRepository.dataWhenReady.map {
        it.user != null
    }

    val primaryActionLabel: StateFlow<String> = viewStateVisible.mapState(viewModelScope) {
        when (it) {
            ViewState.SIGN_IN -> l10n(R.string.sign_in)
            ViewState.FORGOT -> l10n(R.string.request_reset)
        }
    }

    val onSignIn: Channel<Unit> = Channel.eventChannel()
    val onForgot: Channel<Unit> = Channel.eventChannel()
    val onRegister: Channel<Unit> = Channel.eventChannel()

    fun onTapPrimary() {
        Timber.v("onTapPrimary")
        // Dispatches on the current form: after onTapForgot, a primary tap posts to onForgot
        // instead of onSignIn.
        when (viewStateVisible.value) {
            ViewState.SIGN_IN -> onSignIn.post()
            ViewState.FORGOT -> onForgot.post()
        }
    }

    fun onTapRegister() {
        Timber.v("onTapRegister")
        onRegister.post()
    }

    fun onTapForgot() {
        viewStateVisible.tryEmit(ViewState.FORGOT)
    }

    fun onTapSignIn() {
        viewStateVisible.tryEmit(ViewState.SIGN_IN)
    }

    fun signIn(email: String, password: String): Job = viewModelScope.launch {
        isLoading.emit(true)
        // Both messages are cleared before each request so text from an earlier attempt does not
        // linger.
        signInError.emit("")
        forgotSuccess.emit("")
        val result = userRepository.tryLogin(email, password)
        // Loading is switched off before branching, so it ends on success and on failure alike.
        isLoading.emit(false)
        if (result.isSuccess) {
            // Nothing is emitted on success; observers learn of it through isLoggedIn.
            return@launch
        } else {
            val exception = result.exceptionOrNull()
            if (exception is UnauthenticatedError) {
                signInError.emit(l10n(R.string.invalid_email_or_password))
            } else {
                // Falls back to the localized unknown-error text when there is no exception or it
                // has no message.
                val message = exception?.message ?: l10n(R.string.unknown_error)
                signInError.emit(message)
            }
        }
    }

    fun forgot(email: String): Job = viewModelScope.launch {
        isLoading.emit(true)
        signInError.emit("")
        forgotSuccess.emit("")
        val result = userRepository.requestForgot(email)
        isLoading.emit(false)
        if (result.isSuccess) {
            showSuccessToast(l10n(R.string.email_sent))
            forgotSuccess.emit(l10n(R.string.check_email_for_instructions))
            // forgotSuccess keeps the instructions text on the sign-in form until the next request
            // clears it.
            viewStateVisible.emit(ViewState.SIGN_IN)
        } else {
            val exception = result.exceptionOrNull()
            val message = exception?.message ?: l10n(R.string.unknown_error)
            signInError.emit(message)
        }
    }
}
