/*
 * Checks colour helpers: hex formatting, lightness, disliked-colour repair, tone shifts,
 * saturation matching and tonal palettes.
 */
package com.materialkolor.ktx

import androidx.compose.ui.graphics.Color
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ColorKtTest {
    @Test
    fun formatsHex() {
        assertEquals("0a", 10.format())
        assertEquals("#1A2B3C", Color(0xFF1A2B3C).toHex())
        assertEquals("FF1A2B3C", Color(0xFF1A2B3C).toHex(includeHash = false, forceAlpha = true))
        // Alpha 0.5 times 255 is 127.5, which the expected 80 shows is rounded up to 128; the
        // opaque colours above drop the alpha pair unless forceAlpha is set.
        assertEquals("#80000000", Color.Black.copy(alpha = 0.5f).toHex())
    }

    @Test
    fun tellsLightness() {
        assertTrue(Color.White.isLight())
        assertFalse(Color.Black.isLight())
        assertFalse(Color.Unspecified.isLight())
    }

    @Test
    fun fixesDislikedOlive() {
        val olive = Color(0xFF6B6B2A)
        assertTrue(olive.isDisliked())
        assertFalse(olive.fixIfDisliked().isDisliked())
        assertEquals(Color.Blue, Color.Blue.fixIfDisliked())
    }

    @Test
    fun lightensAndDarkensByTone() {
        val blue = Color(0xFF336699)
        val tone = blue.toHct().tone
        assertTrue(blue.lighten(2f).toHct().tone > tone + 5)
        assertTrue(blue.lighten().toHct().tone > tone + 2)
        assertTrue(blue.darken(2f).toHct().tone < tone - 5)
        // White and black already sit at the ends of the tone range, so lightening or darkening
        // them must leave them unchanged.
        assertEquals(Color.White, Color.White.lighten(2f))
        assertEquals(Color.Black, Color.Black.darken(2f))
    }

    @Test
    fun matchesSaturationAndBuildsPalette() {
        // The reference's channels run from C0 high to 40 low, and the result keeps red's hue with
        // that same spread.
        assertEquals("#C04040", Color.Red.matchSaturation(Color(0xFF4080C0)).toHex())
        val blue = Color(0xFF336699)
        val palette = blue.toTonalPalette()
        assertEquals(blue.toHct().hue, palette.hue, 1.0)
        assertEquals(0xFFFFFFFF.toInt(), palette.tone(100))
    }
}
