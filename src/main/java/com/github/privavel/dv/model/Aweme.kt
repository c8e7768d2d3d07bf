package com.github.privavel.dv.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One video of a mix, kept in the pages of a [MixPlaylistPagination].
 */
@Serializable
data class Aweme(
    @SerialName("aweme_id") val awemeId: String = "",
)
