/*
 * Starts Bugsnag error reporting once at startup and links reports to a user id. In the guide
 * flavor a Timber tree forwards logged throwables at error and warning level to Bugsnag. In other
 * flavors automatic detection, sessions and persistence are switched off and callbacks drop every
 * event.
 */
package no.velvavan.reiseguide.system

import android.util.Log

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.ErrorTypes
import com.bugsnag.android.Severity

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import no.velvavan.reiseguide.story.common.isGuideFlavor
import no.velvavan.reiseguide.story.user.models.User
import no.velvavan.reiseguide.system.network.UnauthenticatedError
import no.velvavan.reiseguide.system.prelude.app

import timber.log.Timber

object Logging {
    /**
     * Must run after app is set, since setupBugsnag dereferences it with !!.
     */
    fun initialize() {
        setupBugsnag()

        Timber.w("Logging initialized")
    }

    fun setBugsnagUser(user: User) {
        // Only the id is sent; email and name stay null.
        Bugsnag.setUser(user.id, null, null)
    }

    private fun setupBugsnag() {
        // Configuration.load reads Bugsnag settings from the app manifest; the lines below
        // override them before start.
        val config = Configuration.load(app!!)
        config.appType = "guide"
        if (isGuideFlavor()) {
            Timber.plant(object : Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    // Network, auth and cancellation errors are not reported
                    if(
                        t != null
                        && t !is UnknownHostException
                        && t !is UnauthenticatedError
                        && t !is CancellationException
                        && t !is SocketException
                        && t !is SocketTimeoutException
                    ) {
                        // Only ERROR and WARN reach Bugsnag: Timber.e(ex) reports with ERROR
                        // severity, while Timber.i(ex) or a message without a throwable sends
                        // nothing.
                        when(priority) {
                            Log.ERROR -> {
                                Bugsnag.notify(t) {
                                    it.severity = Severity.ERROR
                                    // Returning true keeps the event for delivery.
                                    true
                                }
                            }
                            Log.WARN -> {
                                Bugsnag.notify(t) {
                                    it.severity = Severity.WARNING
                                    true
                                }
                            }
                        }
                    }
                }
            })
        }
        else {
            // Returning false discards every error and session.
            config.addOnError { false }
            config.addOnSession { false }
            config.enabledErrorTypes = ErrorTypes(
                anrs = false,
                ndkCrashes = false,
                unhandledExceptions = false,
                unhandledRejections = false
            )
            config.autoTrackSessions = false
            config.autoDetectErrors = false
            config.maxPersistedEvents = 0
            config.maxPersistedSessions = 0
        }
        Bugsnag.start(app!!, config)
    }
}
