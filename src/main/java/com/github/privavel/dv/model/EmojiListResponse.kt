package com.github.privavel.dv.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 表情包列表API响应
 */
@Serializable
data class EmojiListResponse(
    /** 状态码 */
    @SerialName("status_code") val statusCode: Int = 0,
    /** 版本号 */
    val version: Long = 0,
    /** 表情列表 */
    @SerialName("emoji_list") val emojiList: List<EmojiItem>? = null
)
