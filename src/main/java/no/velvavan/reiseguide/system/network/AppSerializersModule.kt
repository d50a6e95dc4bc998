/*
 * Provides one shared Json configuration, used here to decode API error bodies. It ignores unknown
 * keys, parses leniently, reads polymorphic types from "__type" and serializes Uri contextually.
 */
package no.velvavan.reiseguide.system.network

import android.net.Uri
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

val json = Json {
    serializersModule = SerializersModule {
        contextual(Uri::class, UriSerializer)
    }
    classDiscriminator = "__type"
    isLenient = true
    ignoreUnknownKeys = true
    coerceInputValues = true
    allowStructuredMapKeys = true
    allowSpecialFloatingPointValues = true
}
