/*
 * Checks that a quality becomes a live stream keeping its urls and name, and that an empty or
 * whitespace-only name takes the expected fallback name instead.
 */
package com.github.privavel.dv.model

import kotlin.test.Test
import kotlin.test.assertEquals

class ResolvedStreamQualityTest {
    @Test
    fun keepsNameAndUrlsAndNamesBlankDefault() {
        val urls = listOf("https://live/hd.flv", "https://live/hd.m3u8")
        assertEquals(ResolvedLiveStream(urls, "高清"), ResolvedStreamQuality("高清", 2, urls).toResolvedLiveStream())
        assertEquals("默认", ResolvedStreamQuality("", 0, urls).toResolvedLiveStream().name)
        assertEquals("默认", ResolvedStreamQuality("  ", 0, urls).toResolvedLiveStream().name)
    }
}
