/*
 * On process start, stores the application context weakly and then starts logging and in-app
 * purchases. The companion exposes that context and one shared ApplicationFocus.
 */
package no.velvavan.reiseguide

import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference
import no.velvavan.reiseguide.system.InAppPurchase
import no.velvavan.reiseguide.system.Logging
import no.velvavan.reiseguide.system.prelude.ApplicationFocus

class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        _globalContext = WeakReference(applicationContext)
        Logging.initialize()
        InAppPurchase.setup(this, null)
    }

    companion object {
        private var _globalContext: WeakReference<Context>? = null
        /**
         * Null until onCreate has run, or after the referenced context has been collected.
         */
        val globalContext get() = _globalContext?.get()
        val focus = ApplicationFocus()
    }
}
