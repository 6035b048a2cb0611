package paging

import android.app.Application
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.media.queryMediaFiles
import filetype.FileType
import media.Media

class MediaPagingSource(
   private val application: Application,
   private val fileType: FileType,
) : PagingSource<Int, Media>() {

    private var anchorPosition = 0

    override fun getRefreshKey(state: PagingState<Int, Media>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: an anchor page whose prevKey is 2 yields refresh key 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
        try {
            // Keys start at 1; every refresh loads from the first page.
            val position = if (params is LoadParams.Refresh) 1 else params.key ?: 1

            if (params is LoadParams.Refresh) { // Initial refresh
                // The initial load size is kept so page 2 begins right after the first page.
                anchorPosition = params.loadSize
            }

            // Example with an initial load of 60 and later loads of 20: key 1 reads from 0, key 2
            // from 60, key 3 from (60 - 20) + 20 * 2 = 80.
            val offset = when(position) {
                2 -> anchorPosition // Second load starts from here
                else -> (anchorPosition - params.loadSize) +  params.loadSize * (position - 1)
            }

            val list = application.queryMediaFiles(fileType, params.loadSize, offset)

            // A short page means the data is exhausted, so no next key. prevKey is always null, so
            // paging runs forward only.
            val nextKey = if (list.size < params.loadSize) null else position + 1

            return LoadResult.Page(list, null, nextKey, LoadResult.Page.COUNT_UNDEFINED, LoadResult.Page.COUNT_UNDEFINED)
        } catch (ex: Exception) {
            // Any failure is returned as an Error result instead of being thrown to the pager.
            return LoadResult.Error(ex)
        }
    }
}
