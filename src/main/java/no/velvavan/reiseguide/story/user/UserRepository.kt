/*
 * Keeps the signed-in user and their visits in persisted UserData, and talks to the backend for
 * login, password reset, favorites, locale, visits and subscriptions. Each suspend method switches
 * to Dispatchers.IO and calls apiClient. Changes to the user or visits go through save as a
 * copy-transform of the current UserData, and the user and visits StateFlows are derived from that
 * data. Errors are converted by handleApiException and logged. Login and password reset return
 * them in a Result, and refreshes only log them. The remaining calls show a toast and return false
 * or null instead of storing anything.
 */
package no.velvavan.reiseguide.story.user

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.models.Favorite
import no.velvavan.reiseguide.story.user.models.Subscription
import no.velvavan.reiseguide.story.user.models.User
import no.velvavan.reiseguide.story.user.models.Visit
import no.velvavan.reiseguide.system.InAppPurchase
import no.velvavan.reiseguide.system.Logging
import no.velvavan.reiseguide.system.network.GenericServerError
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.network.clearAuthCookie
import no.velvavan.reiseguide.system.network.handleApiException
import no.velvavan.reiseguide.system.network.models.ApiAddSubscriptionExtraRequest
import no.velvavan.reiseguide.system.network.models.ApiCancelSubscriptionRequest
import no.velvavan.reiseguide.system.network.models.ApiChangeLocaleRequest
import no.velvavan.reiseguide.system.network.models.ApiLoginEnvelope
import no.velvavan.reiseguide.system.network.models.ApiPasswordResetEnvelope
import no.velvavan.reiseguide.system.network.models.ApiReactivateSubscriptionRequest
import no.velvavan.reiseguide.system.network.models.ApiRecordVisitRequest
import no.velvavan.reiseguide.system.network.models.ApiRemoveSubscriptionExtraRequest
import no.velvavan.reiseguide.system.network.models.ApiSaveFavoritesRequest
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.storage.StoredRepository
import no.velvavan.reiseguide.ui.alerts.showErrorToast
import timber.log.Timber

/**
 * The repository is built with the application context from app, asserted non-null, and an empty
 * UserData as its storable. Constructing it before app is set throws a NullPointerException.
 */
class UserRepository :
    StoredRepository<UserData>(
        context = app!!,
        storable = UserData(),
    ) {
    /**
     * Emits the stored user, or null when logged out. Whenever the mapping yields a user, it also
     * passes that user to Logging.setBugsnagUser and registers the user's id with InAppPurchase,
     * so both follow every login or refresh. A null user triggers neither call.
     */
    val user: StateFlow<User?> =
        dataStateFlow(null) {
            it.user?.also { user ->
                Logging.setBugsnagUser(user)
                InAppPurchase.register(user.id)
            }
        }

    val visits: StateFlow<List<Visit>> =
        dataStateFlow(listOf()) {
            it.visits
        }

    suspend fun tryLogin(
        email: String,
        password: String,
    ) = withContext(Dispatchers.IO) {
        try {
            Timber.i("Logging in user")
            val response =
                apiClient.login(
                    ApiLoginEnvelope(
                        email,
                        password,
                    ),
                )
            // The user is saved before success is returned, so collectors of user already see the
            // login when the caller gets the Result. If save throws, the catch below reports a
            // failure instead.
            save { it.copy(user = User.fromRemote(response)) }
            Timber.w("User ${response.id} logged in")
            return@withContext Result.success(true)
        } catch (e: Exception) {
            // Here true is passed to handleApiException, as refreshUser does when forced. The
            // converted exception, not the raw one, is both logged and returned.
            val apiException = e.handleApiException(true)
            Timber.e(apiException)
            return@withContext Result.failure(apiException)
        }
    }

    suspend fun requestForgot(email: String) =
        withContext(Dispatchers.IO) {
            try {
                Timber.i("Requesting password reset")
                val response = apiClient.requestPasswordReset(ApiPasswordResetEnvelope(email))
                // Only the exact status "ok" counts as success. Any other status becomes a
                // GenericServerError carrying that status text.
                if (response.status == "ok") {
                    return@withContext Result.success(true)
                } else {
                    return@withContext Result.failure(GenericServerError(response.status))
                }
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(apiException)
                return@withContext Result.failure(apiException)
            }
        }

    /**
     * Clears the auth cookie and the InAppPurchase registration before dropping the stored user,
     * and leaves visits as they are. There is no try/catch, so an exception from any step reaches
     * the caller and skips the steps after it.
     */
    suspend fun logout() =
        withContext(Dispatchers.IO) {
            apiClient.clearAuthCookie()
            InAppPurchase.unregister()
            save { it.copy(user = null) }
        }

    /**
     * With force = true the logged-in check is skipped, so a user can be fetched even when none is
     * stored. force is also passed on to handleApiException. Failures are only logged and the
     * stored user stays as it was.
     */
    suspend fun refreshUser(force: Boolean = false) =
        withContext(Dispatchers.IO) {
            // Avoid refreshing user if not logged in
            if (!force && data.value.user == null) {
                return@withContext
            }
            try {
                Timber.i("Refreshing user")
                val user = apiClient.getUser()
                save { it.copy(user = User.fromRemote(user)) }
            } catch (e: Exception) {
                val apiException = e.handleApiException(force)
                Timber.e(apiException)
            }
        }

    suspend fun refreshVisits() =
        withContext(Dispatchers.IO) {
            try {
                Timber.i("Refreshing visits")
                val response = apiClient.getVisits()
                // Replaces the whole stored visit list with the server's list. On failure the
                // previous list is kept.
                save { it.copy(visits = response.map { visit -> Visit.fromRemote(visit) }) }
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(apiException)
            }
        }

    suspend fun toggleFavorite(listingId: Long) =
        withContext(Dispatchers.IO) {
            try {
                Timber.i("Toggle listing favorite: $listingId")
                // Works from a snapshot of the current user. If none is stored, the list starts
                // empty, so the toggle always adds, and the final save keeps the user null.
                val user = data.value.user
                val updatedFavorites = user?.favorites?.toMutableList() ?: mutableListOf()
                // Example: with favorites [5, 7], toggling 7 sends [5] and toggling 9 sends [5, 7,
                // 9]. removeAll drops every entry with that id, so duplicates go together.
                if (updatedFavorites.any { it.listingId == listingId }) {
                    Timber.i("Removing listing favorite $listingId")
                    updatedFavorites.removeAll { it.listingId == listingId }
                } else {
                    Timber.i("Adding listing favorite $listingId")
                    updatedFavorites.add(Favorite(listingId))
                }
                Timber.i("Saving favorites $updatedFavorites")
                // The server is updated first, and the local save runs only if this call returns.
                // A failed request therefore leaves the stored favorites untouched.
                apiClient.updateFavorites(
                    ApiSaveFavoritesRequest(
                        updatedFavorites.map {
                            it.listingId
                        },
                    ),
                )
                // The new list is applied to the user stored at save time, but the list itself was
                // built from the earlier snapshot.
                save { it.copy(user = it.user?.copy(favorites = updatedFavorites)) }
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(apiException)
                apiException.message?.let { showErrorToast(it) }
            }
        }

    suspend fun changeLocale(locale: Locale) =
        withContext(Dispatchers.IO) {
            try {
                // Uses the same order as favorites: the local locale code is written only after
                // the server call succeeds. With no stored user, nothing changes locally.
                apiClient.changeLocale(ApiChangeLocaleRequest(locale.code))
                save { it.copy(user = it.user?.copy(locale = locale.code)) }
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(apiException)
                apiException.message?.let { showErrorToast(it) }
            }
        }

    suspend fun recordVisit(listing: Listing) =
        withContext(Dispatchers.IO) {
            try {
                // Only reports whether the server accepted the visit; stored visits are not
                // changed here.
                apiClient.recordVisit(ApiRecordVisitRequest(listing.id))
                true
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(apiException)
                apiException.message?.also { showErrorToast(it) }
                false
            }
        }

    suspend fun getSubscriptionUrl() =
        withContext(Dispatchers.IO) {
            try {
                // Returns the parsed Uri, or null after showing a toast when the call fails.
                Uri.parse(apiClient.getSubscriptionUrl().url)
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(apiException)
                apiException.message?.also { showErrorToast(it) }
                null
            }
        }

    suspend fun getSubscriptions() =
        withContext(Dispatchers.IO) {
            try {
                // Subscriptions are fetched fresh on each call and never stored. null signals
                // failure, which is distinct from an empty list.
                apiClient.getSubscriptions().subscriptions.map { Subscription.fromRemote(it) }
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(e)
                apiException.message?.also { showErrorToast(it) }
                null
            }
        }

    suspend fun cancelSubscription(id: String) =
        withContext(Dispatchers.IO) {
            try {
                // true when the server call returns, false after a toast when it throws.
                apiClient.cancelSubscription(ApiCancelSubscriptionRequest(id))
                true
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(e)
                apiException.message?.also { showErrorToast(it) }
                false
            }
        }

    suspend fun reactivateSubscription(id: String) =
        withContext(Dispatchers.IO) {
            try {
                apiClient.reactivateSubscription(ApiReactivateSubscriptionRequest(id))
                true
            } catch (e: Exception) {
                val apiException = e.handleApiException()
                Timber.e(e)
                apiException.message?.also { showErrorToast(it) }
                false
            }
        }

    suspend fun addSubscriptionExtra(
        id: String,
        extraId: String,
    ) = withContext(Dispatchers.IO) {
        try {
            // Returns the server's redirect_url, or null when the request fails.
            apiClient.addSubscriptionExtra(ApiAddSubscriptionExtraRequest(id, extraId)).redirect_url
        } catch (e: Exception) {
            val apiException = e.handleApiException()
            Timber.e(e)
            apiException.message?.also { showErrorToast(it) }
            null
        }
    }

    suspend fun removeSubscriptionExtra(
        id: String,
        extraId: String,
    ) = withContext(Dispatchers.IO) {
        try {
            apiClient.removeSubscriptionExtra(ApiRemoveSubscriptionExtraRequest(id, extraId))
            true
        } catch (e: Exception) {
            val apiException = e.handleApiException()
            Timber.e(e)
            apiException.message?.also { showErrorToast(it) }
            false
        }
    }
}

/**
 * A single shared instance created on first access, so app must be set before anything reads
 * userRepository.
 */
val userRepository by lazy { UserRepository() }
