/*
 * Decodes an emoji list through a Json that ignores unknown keys and checks that missing fields
 * take the class defaults.
 */
package com.github.privavel.dv.model

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class EmojiListResponseTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesItemsAndDefaults() {
        val body = """{"status_code":0,"version":7,"emoji_list":[
            {"display_name":"[smile]","origin_uri":"o1","hide":1,"emoji_url":{"uri":"u1","url_list":["a","b"]}},
            {"display_name":"[wave]"}]}"""
        val response = json.decodeFromString<EmojiListResponse>(body)
        assertEquals(7, response.version)
        val (first, second) = response.emojiList!!
        assertEquals(EmojiItem("[smile]", "o1", 1, EmojiUrl("u1", listOf("a", "b"))), first)
        // The second item sends only a display name, so it must equal an item built with every
        // other field left at its default.
        assertEquals(EmojiItem(displayName = "[wave]"), second)
        assertEquals(EmojiListResponse(0, 0, null), json.decodeFromString<EmojiListResponse>("{}"))
    }
}
