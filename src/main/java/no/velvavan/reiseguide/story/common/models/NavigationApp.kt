/*
 * Lists the supported turn-by-turn navigation apps and gives each a display title and a deep-link
 * URI that starts driving navigation to a coordinate. isAvailable reuses that same URI to check
 * whether the device can handle it.
 */
package no.velvavan.reiseguide.story.common.models

import android.content.Context
import android.content.Intent
import android.net.Uri

enum class NavigationApp {
    Google,
    Sygic,
    TomTom,
    Waze,
    HereWeGo;

    val title: String
        get() = when (this) {
            Google -> "Google Maps"
            Sygic -> "Sygic"
            TomTom -> "TomTom Go"
            Waze -> "Waze"
            HereWeGo -> "HERE WeGo"
        }

    fun isAvailable(context: Context): Boolean {
        // Google is reported available without any check, since its link is an https URL.
        if (this == Google) return true
        // The 0,0 coordinate is only a probe; what matters is whether any installed activity
        // resolves this app's URI scheme.
        return Intent(Intent.ACTION_VIEW, deepUri(Coordinate(0.0, 0.0)))
            .resolveActivity(context.packageManager) != null
    }

    fun deepUri(coordinate: Coordinate): Uri = when (this) {
        Google -> Uri.parse("https://www.google.com/maps/dir/?api=1").buildUpon()
            .appendQueryParameter("destination", "${coordinate.latitude},${coordinate.longitude}")
            .appendQueryParameter("travelmode", "driving")
            .appendQueryParameter("dir_action", "navigate")
            .build()
        // Sygic's format puts longitude before latitude, unlike the other apps.
        Sygic -> Uri.parse("com.sygic.aura://coordinate|${coordinate.longitude}|${coordinate.latitude}|drive")
        TomTom -> Uri.parse("tomtomgo://x-callback-url/navigate").buildUpon()
            .appendQueryParameter("destination", "${coordinate.latitude},${coordinate.longitude}")
            .build()
        Waze -> Uri.parse("waze://").buildUpon()
            .appendQueryParameter("ll", "${coordinate.latitude},${coordinate.longitude}")
            .appendQueryParameter("navigate", "yes")
            .build()
        HereWeGo -> Uri.parse("https://share.here.com/l/${coordinate.latitude},${coordinate.longitude}?p=yes")
    }
}
