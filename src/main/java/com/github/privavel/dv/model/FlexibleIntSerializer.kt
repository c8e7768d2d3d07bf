package com.github.privavel.dv.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

/**
 * Decodes an int sent as a number or as a string holding one ("136"); anything else, such as an
 * empty string or null, decodes as 0. Encodes a plain int.
 */
object FlexibleIntSerializer : KSerializer<Int> {
    override val descriptor = PrimitiveSerialDescriptor("FlexibleInt", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int {
        // An object or array decodes as 0 instead of failing. The cast only works under kotlinx
        // Json.
        val primitive = (decoder as JsonDecoder).decodeJsonElement() as? JsonPrimitive ?: return 0
        // JSON null has the content "null", so it gives 0. So do fractions like 1.5 and numbers
        // beyond Int range.
        return primitive.content.toIntOrNull() ?: 0
    }

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
