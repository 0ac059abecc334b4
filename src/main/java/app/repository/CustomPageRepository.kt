/*
 * Pages a fixed title list, keyed by start index; a refresh gets no key and restarts at zero.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.base.Repository

/** The store's custom pages, by title, paged from a list. */
class CustomPageRepository(private val titles: List<String>) : Repository {
    fun pages() = object : PagingSource<Int, String>() {
        override fun getRefreshKey(state: PagingState<Int, String>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
            // With 7 titles and loadSize 3, keys 0, 3 and 6 load 3, 3 and 1 titles; at to = 7 the
            // next key is null and paging ends.
            val from = params.key ?: 0
            val to = minOf(from + params.loadSize, titles.size)
            return LoadResult.Page(titles.subList(from, to), null, to.takeIf { it < titles.size })
        }
    }
}
