package com.github.privavel.dv.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One mix of series_infos or mix_infos in a [MixListResponse].
 */
@Serializable
data class MixInfo(
    @SerialName("mix_id") val mixId: String = "",
)
