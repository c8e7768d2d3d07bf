package com.github.privavel.dv.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 表情图片URL信息
 */
@Serializable
data class EmojiUrl(
    /** 图片URI */
    val uri: String = "",
    /** 图片URL列表 */
    @SerialName("url_list") val urlList: List<String> = emptyList()
)
