/*
 * Turns exceptions from network calls into the app's error types. Retrofit HTTP failures go
 * through error-body decoding and then status-code mapping. ApiError values and unknown exceptions
 * are returned unchanged, and serialization failures become InvalidResponseError. On the HTTP
 * path, any message decoded from the body with the shared json instance takes precedence over the
 * status code.
 */
package no.velvavan.reiseguide.system.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.models.ApiErrorResponse
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.ui.alerts.showErrorToast
import retrofit2.HttpException
import timber.log.Timber

fun handleApiException(exception: Exception, silent: Boolean = false): Exception {
    return if (exception is HttpException) {
        handleVelvavanApiException(exception, silent)
    } else if (exception is ApiError) {
        return exception
    } else if (exception is SerializationException) {
        Timber.e("Invalid response received: ${exception.message}")
        return InvalidResponseError()
    } else {
        Timber.w("Unknown exception occurred: $exception")
        return exception
    }
}

/**
 * JvmName gives this extension a JVM signature distinct from the top-level function of the same
 * name, so callers can write exception.handleApiException().
 */
@JvmName("handleApiExceptionOf")
fun Exception.handleApiException(silent: Boolean = false): Exception = handleApiException(this, silent)

private fun handleVelvavanApiException(exception: HttpException, silent: Boolean = false): Exception {
    var errorMessage: String? = null
    val errorBody = exception.response()?.errorBody()?.string()

    if (errorBody != null) {
        errorMessage = try {
            json.decodeFromString<ApiErrorResponse>(errorBody).message
        } catch (e: Exception) {
            Timber.w("Error decoding exception: $errorBody")
            null
        }
    }

    if (errorMessage != null) {
        return GenericServerError(errorMessage)
    }

    // This is reached only when no message was decoded, so errorMessage is null in every branch
    // below.
    return when (exception.code()) {
        404 -> {
            NotFoundError(errorMessage)
        }
        401, 403 -> {
            // Logout runs in a separate IO coroutine, so UnauthenticatedError is returned without
            // waiting for it. The silent flag only suppresses the toast, never the logout.
            CoroutineScope(Dispatchers.IO).launch {
                if (!silent) {
                    showErrorToast(l10n(R.string.you_are_not_logged_in))
                }
                userRepository.logout()
            }
            UnauthenticatedError()
        }
        500, 501, 502, 503 -> {
            GenericServerError(errorMessage)
        }
        else -> {
            Timber.e("Unknown api exception occurred: ${exception.response()} $errorBody")
            GenericServerError(null)
        }
    }
}
