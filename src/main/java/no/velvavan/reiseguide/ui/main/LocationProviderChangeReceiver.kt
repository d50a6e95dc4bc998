/*
 * A BroadcastReceiver that ignores the intent and passes only the context to the callback, so
 * every broadcast it is registered for triggers the same callback.
 */
package no.velvavan.reiseguide.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Passes each location mode change broadcast on to [onChange].
 */
class LocationProviderChangeReceiver(private val onChange: (Context) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onChange(context)
    }
}
