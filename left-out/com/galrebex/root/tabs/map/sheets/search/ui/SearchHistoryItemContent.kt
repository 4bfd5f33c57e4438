/*
 * Draws one row of a lazy list of search-history keywords. As the Function4 that takes scope,
 * index, composer and change flags, it can serve as a lazy item's content. It works out which
 * inputs changed and skips drawing when nothing did and the composer allows it. Otherwise it reads
 * the keyword at index and keeps a remove callback and a select callback in the composer,
 * rebuilding each only when its handler or the keyword changes. It then passes them with a fixed
 * icon and label to LorriLiaItem, opening and closing groups in matched pairs.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.traceEventStart
import lorrilia.LorriLiaItem
import icons.X24
import iconset.IconSet

/**
 * items is the keyword list that the row index points into; the two handlers both receive the
 * row's keyword, one to remove it and one to pick it.
 */
class SearchHistoryItemContent(
    private val items: List<String>,
    private val onRemoveSearchHistoryItemClicked: Function1<String, Unit>,
    private val onSearchHistoryClicked: Function1<String, Unit>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 1 and 2 of changed are zero when the caller has not said whether scope changed, so
        // the composer compares it here: 0b0100 means changed, 0b0010 means the same.
        if (changed and 0b0110 == 0) {
            dirty = dirty or
                if (composer.changed(scope)) 0b0100
                else 0b0010
        }
        // Bits 4 and 5 do the same for index; for example, an index that moved from 3 to 4 adds
        // 0b0010_0000.
        if (changed and 0b110000 == 0) {
            dirty = dirty or
                if (composer.changed(index)) 0b0010_0000
                else 0b0001_0000
        }
        // The body is skipped only when dirty masked with 0b1001_0011 equals 0b1001_0010 exactly
        // and composer.skipping is true. For example, dirty 0b0001_0010 masks to 0b0001_0010, and the
        // xor gives 0b1000_0000, so the row is drawn.
        if (dirty and 0b1001_0011 xor 0b1001_0010 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> " +
                        "(LazyDsl.kt:152)"
                )
            }
            // items[index] throws when index is not below items.size, so this list must hold every
            // index the lazy list asks for.
            val item = items[index]
            composer.startReplaceGroup(1_902_936_175)

            val icon = IconSet.X24

            composer.startReplaceGroup(-1_633_490_746)
            // Uses or rather than || so both changed calls run on every pass and the values the
            // composer stores stay in the same order.
            val removeChanged =
                composer.changed(onRemoveSearchHistoryItemClicked) or
                    composer.changed(item)
            var onHighlightedClicked = composer.rememberedValue()
            if (removeChanged || onHighlightedClicked === Composer.Empty) {
                // The lambda captures item, so it is rebuilt when the keyword at this index
                // changes; a kept lambda would remove the old keyword.
                onHighlightedClicked = {
                    onRemoveSearchHistoryItemClicked(item)
                }
                composer.updateRememberedValue(onHighlightedClicked)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1_633_490_746)
            val clickChanged =
                composer.changed(onSearchHistoryClicked) or
                    composer.changed(item)
            var onItemClicked = composer.rememberedValue()
            if (clickChanged || onItemClicked === Composer.Empty) {
                val value = {
                    onSearchHistoryClicked(item)
                }
                composer.updateRememberedValue(value)
                onItemClicked = value
            }
            composer.endReplaceGroup()

            LorriLiaItem(
                parentTitle = item,
                icon = icon,
                onHighlightedClicked = onHighlightedClicked as () -> Unit,
                highlightedClickLabel = "Remove search history item",
                onItemClicked = onItemClicked as () -> Unit,
                composer = composer,
                changed = 12_582_912,
                changed1 = 0,
                default = 797
            )
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped row keeps what it drew last time.
            composer.skipToGroupEnd()
        }
    }
}
