/*
 * Lets kotlinx.serialization store an Android Uri as a plain string: serialize writes its toString
 * form, and deserialize parses that string back with Uri.parse.
 */
package no.velvavan.reiseguide.system.network

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UriSerializer : KSerializer<Uri> {
    /**
     * The STRING primitive kind makes formats such as JSON write the Uri as a bare string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: Uri) = encoder.encodeString(value.toString())
}
