/*
 * Decodes mix lists sent under either list name and either cursor name, and feeds has_more every
 * form that FlexibleBooleanSerializer meets.
 */
package com.github.privavel.dv.model

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals

class MixListResponseTest {
    private val json = Json { ignoreUnknownKeys = true }

    private fun decode(body: String) = json.decodeFromString<MixListResponse>(body)

    @Test
    fun decodesEitherNameAndEveryHasMoreForm() {
        val series = decode("""{"series_infos":[{"mix_id":"m1","name":"x"}],"next_cursor":20,"has_more":1}""")
        assertEquals(MixListResponse(listOf(MixInfo("m1")), true, 20, 0), series)
        val mixes = decode("""{"mix_infos":[{"mix_id":"m2"}],"cursor":40,"status_code":5}""")
        assertEquals(MixListResponse(listOf(MixInfo("m2")), false, 40, 5), mixes)
        assertEquals(MixListResponse(), decode("{}"))

        // Each key is raw JSON text for has_more: 3 gives doubleOrNull 3.0, not zero, so true;
        // "yes" is a string other than true or 1, so false; null is a JsonPrimitive with no
        // boolean or number, so false; {} is no primitive at all, so false.
        val forms = mapOf(
            "true" to true, "false" to false, "0" to false, "3" to true,
            "\"true\"" to true, "\"false\"" to false, "\"1\"" to true, "\"0\"" to false,
            "\"yes\"" to false, "null" to false, "{}" to false,
        )
        // The raw text is passed as the assertion message, so a failing form names itself.
        forms.forEach { (value, expected) ->
            assertEquals(expected, decode("""{"has_more":$value}""").hasMore, value)
        }
    }

    @Test
    fun keepsPagesOfAMix() {
        val page = json.decodeFromString<List<Aweme>>("""[{"aweme_id":"a1"},{"aweme_id":"a2"}]""")
        val pagination = MixPlaylistPagination("m1", mapOf(0 to page), nextCursor = 10, hasMore = true)
        assertEquals(listOf("a1", "a2"), pagination.pages.getValue(0).map(Aweme::awemeId))
    }
}
