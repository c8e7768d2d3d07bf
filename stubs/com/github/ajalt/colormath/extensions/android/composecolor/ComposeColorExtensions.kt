// Stand-in for colormath's Compose extension, which is served only for Android: the two members
// that ColorKt.kt calls, handing on to colormath-jvm in sRGB.
package com.github.ajalt.colormath.extensions.android.composecolor

import com.github.ajalt.colormath.model.RGB
import androidx.compose.ui.graphics.Color as ComposeColor
import com.github.ajalt.colormath.Color as ColormathColor

/** This Compose colour as a colormath [RGB]. */
fun ComposeColor.toColormathColor(): RGB = RGB(red, green, blue, alpha)

/** This colormath colour as a Compose colour, through sRGB. */
fun ColormathColor.toComposeColor(): ComposeColor {
    val rgb = toSRGB()
    return ComposeColor(rgb.r, rgb.g, rgb.b, rgb.alpha)
}
