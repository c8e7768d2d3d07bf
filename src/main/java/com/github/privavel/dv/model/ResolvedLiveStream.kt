package com.github.privavel.dv.model

/**
 * A live stream resolved from one quality: its play urls and the quality's display name.
 */
data class ResolvedLiveStream(
    val urls: List<String>,
    val name: String,
)
