package com.github.privavel.dv.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * Decodes a boolean sent as true/false, as a number (0 false, any other true) or as a string
 * ("true"/"false", "1"/"0"); anything else decodes as false. Encodes a plain boolean.
 */
object FlexibleBooleanSerializer : KSerializer<Boolean> {
    override val descriptor = PrimitiveSerialDescriptor("FlexibleBoolean", PrimitiveKind.BOOLEAN)

    override fun deserialize(decoder: Decoder): Boolean {
        // A value that is not a JSON primitive, such as an object or array, decodes as false
        // instead of failing. The cast only works under kotlinx Json.
        val primitive = (decoder as JsonDecoder).decodeJsonElement() as? JsonPrimitive ?: return false
        return if (primitive.isString) {
            // The match is exact and case-sensitive, so "TRUE", "yes" and " 1" decode as false.
            primitive.content == "true" || primitive.content == "1"
        } else {
            // JSON null gives neither a boolean nor a number, so it ends at false. Any non-zero
            // number is true, 0.5 included.
            primitive.booleanOrNull ?: primitive.doubleOrNull?.let { it != 0.0 } ?: false
        }
    }

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeBoolean(value)
}
