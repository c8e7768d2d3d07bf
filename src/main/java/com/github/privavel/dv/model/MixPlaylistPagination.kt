/*
 * Holds a mix's fetched videos keyed by page number, along with its paging state.
 */
package com.github.privavel.dv.model

data class MixPlaylistPagination(
    val mixId: String,
    val pages: Map<Int, List<Aweme>>,
    val nextCursor: Int,
    val hasMore: Boolean,
)
