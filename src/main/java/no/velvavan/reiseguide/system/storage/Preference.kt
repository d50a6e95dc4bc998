/*
 * Declares typed DataStore preferences as sealed objects. Each object pairs a raw stored key with
 * a getter that converts the stored value on the way out and a setter that converts it back on the
 * way in. get maps the app-wide prefs flow through the getter and emits null when the key is
 * absent, while set writes the converted value in one edit.
 */
package no.velvavan.reiseguide.system.storage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.system.prelude.app

/**
 * Class describing a shared preference in the DataStore framework. Strong typing, controlled
 * access, no misspelled keys or values.
 */
sealed class Preference<PrefT, OutT>(
    @Suppress("MemberVisibilityCanBePrivate") internal val key: Preferences.Key<PrefT>,
    @Suppress("MemberVisibilityCanBePrivate") internal val getter: (PrefT) -> OutT,
    private val setter: (OutT) -> PrefT
) {

    object hasEverLaunched : Preference<Boolean, Boolean>(
        key = booleanPreferencesKey("has_ever_launched"),
        getter = { it },
        setter = { it }
    )

    /**
     * Stored as the enum constant's name, so valueOf throws if the stored string matches no
     * constant.
     */
    object coordinateMode : Preference<String, Coordinate.Format>(
        key = stringPreferencesKey("coordinate_mode"),
        getter = Coordinate.Format::valueOf,
        setter = Coordinate.Format::name
    )

    object localeOverride : Preference<String, Locale>(
        key = stringPreferencesKey("locale_override"),
        getter = ::Locale,
        setter = Locale::code
    )

    // Missing values are emitted as null
    fun get(): Flow<OutT?> =
        app!!.defaultPrefs.data.map { prefs -> prefs[key]?.let { getter(it) } }

    /**
     * Relies on app being set, because the !! throws if it is null.
     */
    suspend fun set(value: OutT) {
        app!!.defaultPrefs.edit { prefs ->
            prefs[key] = setter(value)
        }
    }
}
