/*
 * Converts a station record from the network layer into a serializable domain model. `fromRemote`
 * splits the coordinate text into two doubles, builds an id from the name and the raw coordinates,
 * maps yes/no strings to nullable booleans through `interpretBoolean`, and parses the update
 * timestamp. Any exception during this conversion is logged and turns the whole result into null.
 */
package no.velvavan.reiseguide.story.stations.models

import android.net.Uri
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Location
import no.velvavan.reiseguide.system.network.models.ApiEmptyStation
import timber.log.Timber

@Serializable
data class EmptyStation(
    val id: String,
    val region: String,
    val municipality: String,
    val name: String,
    val location: Location,
    val open: String,
    val season: String,
    val price: String,
    val wastewater: Boolean?,
    val cassette: Boolean?,
    val toilet: Boolean?,
    val trash: Boolean?,
    val water: Boolean?,
    @Contextual val website: Uri?,
    val credits: String,
    val comment: String,
    val source: String,
    val updated: Instant,
) {
    companion object {
        fun fromRemote(remote: ApiEmptyStation): EmptyStation? {
            return try {
                // "60.1, 10.5" becomes [60.1, 10.5]. Missing coordinates fall back to (0.0, 0.0).
                // Non-numeric parts throw, which yields null.
                val coordinatePair =
                    remote.coordinates?.split(",")?.map { it.trim().toDouble() } ?: listOf(0.0, 0.0)
                // Two stations with the same name and identical raw coordinate text get the same
                // id.
                val id = "${remote.name}-${remote.coordinates}"

                EmptyStation(
                    id = id,
                    region = remote.region,
                    municipality = remote.municipality,
                    name = remote.name,
                    location = Location(
                        coordinate = Coordinate(coordinatePair.first(), coordinatePair.last()),
                        address = remote.address ?: "",
                    ),
                    open = remote.open,
                    season = remote.season,
                    price = remote.price,
                    wastewater = interpretBoolean(remote.wastewater),
                    cassette = interpretBoolean(remote.cassette),
                    toilet = interpretBoolean(remote.toilet),
                    trash = interpretBoolean(remote.trash),
                    water = interpretBoolean(remote.water),
                    website = remote.website?.let { Uri.parse(it) },
                    credits = remote.credits ?: "",
                    comment = remote.comment ?: "",
                    source = remote.source,
                    updated = remote.updated_at.toInstant()
                )
            } catch (e: Exception) {
                // One malformed record, including an unparsable `updated_at`, produces null here
                // instead of propagating the exception.
                Timber.w(e)
                null
            }
        }

        /**
         * Input is trimmed and lowercased with `Locale.ROOT`, so " JA " returns true. Empty or
         * unrecognised text returns null, meaning unknown.
         */
        private fun interpretBoolean(str: String): Boolean? {
            return when (str.trim().lowercase(Locale.ROOT)) {
                "ja", "j", "y", "yes" -> true
                "nei", "n", "no" -> false
                else -> null
            }
        }
    }
}
