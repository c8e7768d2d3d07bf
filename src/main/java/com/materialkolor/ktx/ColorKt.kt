package com.materialkolor.ktx

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.github.ajalt.colormath.extensions.android.composecolor.toColormathColor
import com.github.ajalt.colormath.extensions.android.composecolor.toComposeColor
import com.github.ajalt.colormath.model.HSV
import com.materialkolor.contrast.Contrast
import com.materialkolor.dislike.DislikeAnalyzer
import com.materialkolor.hct.Hct
import com.materialkolor.palettes.TonalPalette
import com.materialkolor.utils.ColorUtils
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Shared default for Color.animate; spring() with no arguments uses the Compose default damping
 * and stiffness.
 */
val defaultColorSpring: SpringSpec<Color> = spring()

/**
 * Animates a [Color] change using a spring animation.
 *
 * @param spring The [AnimationSpec] to use for the animation. Defaults to [defaultColorSpring].
 * @param label A tag for this animation, forwarded to the animation.
 * @param finishedListener Called with the target [Color] when the animation finishes.
 * @return State containing the current animated [Color].
 */
@Composable
fun Color.animate(
    spring: AnimationSpec<Color> = defaultColorSpring,
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = animateColorAsState(
    targetValue = this,
    animationSpec = spring,
    label = label,
    finishedListener = finishedListener,
)

/**
 * Modifies a color to be more pleasing if its hue falls within a disliked range. If it does
 * it will attempt to modify the color to be more aesthetically pleasing.
 */
fun Color.fixIfDisliked(): Color {
    val hct = toHct()
    return DislikeAnalyzer.fixIfDisliked(hct).toColor()
}

/**
 * Checks if a color's hue falls within a range that is generally considered undesirable.
 */
fun Color.isDisliked(): Boolean {
    val hct = toHct()
    // Hue, chroma and tone are rounded before comparing, so a hue of 89.6 becomes 90 and falls in
    // the inclusive 90..111 range. All three tests must pass.
    val huePasses = round(hct.hue) in 90.0..111.0
    val chromaPasses = round(hct.chroma) > 16.0
    val tonePasses = round(hct.tone) < 65.0
    return huePasses && chromaPasses && tonePasses
}

/**
 * Generates an optimal tonal palette based on the color's hue and chroma.
 */
fun Color.toTonalPalette(): TonalPalette = TonalPalette.from(this)

/**
 * Lightens a color by a given [ratio], oriented with HCT values.
 */
fun Color.lighten(ratio: Float = 1.1f): Color {
    val hct = toHct()
    // A tone of -1 means the requested contrast ratio cannot be reached
    val newTone = Contrast.lighter(hct.tone, ratio.toDouble()).takeIf { it > -1 } ?: return this
    // Only the tone changes; hue and chroma are carried over from the original color.
    val newHct = Hct.from(hct.hue, hct.chroma, newTone)
    return newHct.toColor()
}

/**
 * Darkens a color by a given [ratio], oriented with HCT values.
 */
fun Color.darken(ratio: Float = 1.1f): Color {
    val hct = toHct()
    // A tone of -1 means the requested contrast ratio cannot be reached
    val newTone = Contrast.darker(hct.tone, ratio.toDouble()).takeIf { it > -1 } ?: return this
    val newHct = Hct.from(hct.hue, hct.chroma, newTone)
    return newHct.toColor()
}

/**
 * Formats an integer into a two-character hexadecimal string.
 * Used internally by [Color.toHex].
 */
fun Int.format() = toString(16).padStart(2, '0')

/**
 * Converts a [Color] to its hexadecimal string representation.
 *
 * @param includeHash Whether to include a prefix character at the start of the string.
 * @param prefix The character to use as a prefix if [includeHash] is true. Defaults to "#".
 * @param forceAlpha Whether to include the alpha channel in the output string, even if it's 255.
 * @return The hexadecimal representation of the color, e.g., "#RRGGBB" or "#AARRGGBB".
 */
fun Color.toHex(
    includeHash: Boolean = true,
    prefix: String = "#",
    forceAlpha: Boolean = false,
): String {
    // Channels are scaled from 0..1 to 0..255 and rounded, e.g. 0.5 × 255 = 127.5 rounds to 128,
    // which formats as "80".
    val alpha = (alpha * 255).roundToInt()
    val red = (red * 255).roundToInt()
    val green = (green * 255).roundToInt()
    val blue = (blue * 255).roundToInt()
    return with(StringBuilder()) {
        if (includeHash) {
            append(prefix)
        }
        // Opaque colors give six digits; otherwise alpha comes first and gives eight, e.g. black
        // at 50% alpha is "#80000000".
        if (forceAlpha || alpha < 255) {
            append(alpha.format())
        }
        append(red.format())
        append(green.format())
        append(blue.format())
        // Uppercasing applies to the whole builder, so letters in a custom prefix are uppercased
        // too.
        this.toString()
            .uppercase()
    }
}

/**
 * Checks if the color is specified and its relative luminance is > 0.5.
 */
fun Color.isLight(): Boolean {
    // Check for unspecified color
    if (this == Color.Unspecified) return false
    // Relative luminance is the Y component of XYZ, scaled to 0..100
    return ColorUtils.xyzFromArgb(toArgb())[1] / 100.0 > 0.5
}

/**
 * Returns a color with this color's hue and the saturation and value of [other].
 */
fun Color.matchSaturation(other: Color): Color {
    val hsvSource = toColormathColor().toHSV()
    val hsvTarget = other.toColormathColor().toHSV()
    val hsvNew = HSV(
        hsvSource.h,
        hsvTarget.s,
        hsvTarget.v,
    )

    return hsvNew.toComposeColor()
}
