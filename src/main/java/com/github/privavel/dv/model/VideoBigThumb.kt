/*
 * Holds a thumbnail-grid description decoded by kotlinx.serialization from snake_case keys,
 * reading integer fields through FlexibleIntSerializer; isRenderable gates its use.
 */
package com.github.privavel.dv.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys yield an instance that isRenderable rejects.
 */
@Serializable
data class VideoBigThumb(
    @SerialName("img_urls")
    val imgUrls: List<String> = emptyList(),
    @SerialName("img_x_size")
    @Serializable(FlexibleIntSerializer::class)
    val imgXSize: Int = 0,
    @SerialName("img_y_size")
    @Serializable(FlexibleIntSerializer::class)
    val imgYSize: Int = 0,
    @SerialName("img_x_len")
    @Serializable(FlexibleIntSerializer::class)
    val imgXLen: Int = 0,
    @SerialName("img_y_len")
    @Serializable(FlexibleIntSerializer::class)
    val imgYLen: Int = 0,
    @SerialName("img_num")
    @Serializable(FlexibleIntSerializer::class)
    val imgNum: Int = 0
) {
    fun isRenderable(): Boolean {
        // The size fields are not checked; for example, one URL with imgNum 4 but imgYLen 0
        // returns false.
        return imgUrls.isNotEmpty() && imgNum > 0 && imgXLen > 0 && imgYLen > 0
    }
}
