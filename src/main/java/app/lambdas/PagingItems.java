package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlinx.coroutines.flow.Flow;

/** paging-compose's collectAsLazyPagingItems in its compiled form, which Kotlin code can't call with a composer. */
final class PagingItems {
    static <T> LazyPagingItems<T> collect(Flow<PagingData<T>> flow, Composer composer, int changed, int defaults) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, changed, defaults);
    }
}
