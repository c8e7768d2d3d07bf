/*
 * Holds one decoded page of mix listings, with its paging cursor and a flag for more pages.
 */
package com.github.privavel.dv.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Items decode from series_infos or mix_infos, and the cursor from cursor or next_cursor; any
 * missing key takes its default.
 */
@Serializable
data class MixListResponse(
    @SerialName("series_infos")
    @JsonNames("mix_infos")
    val mixInfos: List<MixInfo>? = null,
    @SerialName("has_more") @Serializable(with = FlexibleBooleanSerializer::class) val hasMore: Boolean = false,
    @JsonNames("next_cursor") val cursor: Long = 0,
    @SerialName("status_code") val statusCode: Int = 0,
)
