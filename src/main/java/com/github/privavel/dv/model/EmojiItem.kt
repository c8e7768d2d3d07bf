package com.github.privavel.dv.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 表情包列表项
 * 对应API返回的emoji_list中的每一项
 */
@Serializable
data class EmojiItem(
    /** 表情显示名称 */
    @SerialName("display_name") val displayName: String = "",
    /** 表情原始URI标识 */
    @SerialName("origin_uri") val originUri: String = "",
    /** 隐藏标记 */
    val hide: Int = 0,
    /** 表情图片URL信息 */
    @SerialName("emoji_url") val emojiUrl: EmojiUrl? = null
)
