/*
 * Decodes thumbnail grid counts sent as strings or numbers and checks when the thumbnail counts as
 * renderable.
 */
package com.github.privavel.dv.model

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class VideoBigThumbTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesMixedCountsAndTellsIfRenderable() {
        val thumb = json.decodeFromString<VideoBigThumb>(
            """{"img_urls":["u"],"img_x_size":"136","img_y_size":240,"img_x_len":"5","img_y_len":5,"img_num":"25"}""",
        )
        assertEquals(VideoBigThumb(listOf("u"), 136, 240, 5, 5, 25), thumb)
        assertTrue(thumb.isRenderable())
        assertFalse(thumb.copy(imgUrls = emptyList()).isRenderable())
        assertFalse(thumb.copy(imgXLen = 0).isRenderable())
        // An empty string fails toIntOrNull, and null arrives as JsonNull, whose content "null"
        // fails it too, so both decode as 0.
        val blank = json.decodeFromString<VideoBigThumb>("""{"img_num":"","img_x_len":null}""")
        assertEquals(0, blank.imgNum)
        assertEquals(0, blank.imgXLen)
    }
}
