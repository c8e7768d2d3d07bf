/*
 * Pairs a named stream quality level with its URLs.
 */
package com.github.privavel.dv.model

internal data class ResolvedStreamQuality(
    val name: String,
    val level: Int,
    val urls: List<String>,
) {
    /**
     * Drops the level, and an empty or whitespace-only name becomes the fixed fallback label.
     */
    fun toResolvedLiveStream(): ResolvedLiveStream {
        return ResolvedLiveStream(
            urls,
            name.takeIf(CharSequence::isNotBlank) ?: "默认",
        )
    }
}
