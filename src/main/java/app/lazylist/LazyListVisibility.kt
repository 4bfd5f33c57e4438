package app.lazylist

import androidx.compose.foundation.lazy.LazyListState

/**
 * Determines the visibility of LazyList items.
 *
 * @param minItemScrolledPercentage Defines how much of an item has to be visible for it to count as visible.
 * For example: passing 1.0 specifies that an item is only counted as visible if it is fully visible.
 *
 * @return A set of indices which identify the visible items contained in the LazyList.
 */
fun LazyListState.visibleIndices(minItemScrolledPercentage: Float): Set<Int> {
    // While a scroll is in progress the result is always an empty set.
    return when {
        !isScrollInProgress -> layoutInfo.visibleItemsInfo.toMutableList()
            .also {
                // An empty list is returned unchanged. With offset 100, size 40 and 0.5, shownBorder
                // is 120.
                it.lastOrNull()?.let { item ->
                    val shownBorder = item.offset + (item.size * minItemScrolledPercentage)
                    val visibleItems = layoutInfo.viewportEndOffset
                    if (visibleItems < shownBorder) {
                        // Only the last entry is dropped, and only when the viewport end falls below
                        // shownBorder.
                        it.removeAt(it.lastIndex)
                    }
                }
            }

        else -> listOf()
    }
        .map { it.index }
        .toSet()
}
