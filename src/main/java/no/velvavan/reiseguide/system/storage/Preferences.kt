package no.velvavan.reiseguide.system.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Default preferences DataStore
 */
internal val Context.defaultPrefs: DataStore<Preferences> by preferencesDataStore(name = "prefs")
