/*
 * Holds two boolean map display flags, both false by default, serializable and implementing
 * Storable.
 */
package no.velvavan.reiseguide.story.map

import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.storage.Storable

@Serializable
data class MapData(
        val showDumpStations: Boolean = false,
        val showTuristveger: Boolean = false
) : Storable
