/*
 * Draws one row of a lazy list of search results, following the same change-flag and skip logic as
 * the history rows. It reads the result at index, fills in a title and a description, and marks
 * the row as loading when that result is the one being sent. The icon, the label and the
 * highlighted action all depend on supportsSendToCar. The highlighted and row-click callbacks are
 * kept in the composer and rebuilt only when the inputs they capture change. The group opened
 * after reading the item is closed before tracing ends.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.traceEventStart
import lorrilia.LorriLiaItem
import icons.PaperPlane24
import app.icons.TurnRightSign24
import iconset.IconSet
import app.navigation.poi.SearchResult
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource

/**
 * isSendingToCar pairs a sending flag with the poiId being sent; supportsSendToCar picks
 * send-to-car or directions for every row alike.
 */
class SearchResultsItemContent(
    private val items: List<SearchResult>,
    private val isSendingToCar: Pair<Boolean, String?>,
    private val supportsSendToCar: Boolean,
    private val onSendToCarClicked: Function1<SearchResult, Unit>,
    private val onGetDirectionClicked: Function1<SearchResult, Unit>,
    private val onSearchResultClicked: Function2<String, String?, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if (changed and 0b0110 == 0) {
            dirty =
                dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if (changed and 0b110000 == 0) {
            dirty =
                dirty or if (composer.changed(index)) 0b0010_0000 else 0b0001_0000
        }
        // The skip test matches the history rows: the masked dirty value must equal 0b1001_0010
        // and composer.skipping must be true.
        if (dirty and 0b1001_0011 xor 0b1001_0010 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632_812_321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            val item = items[index]
            composer.startReplaceGroup(-610_992_148)
            // A missing name or address is shown as empty text.
            val title = item.name.orEmpty()
            val description = item.address.orEmpty()
            // The local shadows the property: a row shows loading only while sending and when its
            // poiId matches. For example, (true, "a") marks the row with poiId "a" but not "b",
            // and (false, "a") marks none.
            val isSendingToCar = this.isSendingToCar.first && this.isSendingToCar.second == item.poiId
            val icon = if (supportsSendToCar) IconSet.PaperPlane24 else IconSet.TurnRightSign24
            // This group brackets a composable call made in only one branch of the condition.
            composer.startReplaceGroup(-850_969_593)
            val buttonLabel =
                if (supportsSendToCar) {
                    stringResource(
                        id = StringResourceIds.mapTab_sendToCar,
                        composer,
                        0
                    )
                } else {
                    "Get direction"
                }

            composer.endReplaceGroup()
            composer.startReplaceGroup(-1_224_400_529)
            // supportsSendToCar is compared because the lambda branches on it; without it, a kept
            // lambda could call the wrong handler after the flag changes.
            val highlightedChanged =
                composer.changed(supportsSendToCar) or
                    composer.changed(onSendToCarClicked) or
                    composer.changed(item) or
                    composer.changed(onGetDirectionClicked)
            var onHighlightedClicked = composer.rememberedValue()
            if (highlightedChanged || onHighlightedClicked === Composer.Companion.Empty) {
                val value =
                    {
                        if (supportsSendToCar) {
                            onSendToCarClicked(item)
                        } else {
                            onGetDirectionClicked(item)
                        }
                    }
                composer.updateRememberedValue(value)
                onHighlightedClicked = value
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1_633_490_746)
            val clickChanged =
                composer.changed(onSearchResultClicked) or composer.changed(item)
            var onItemClicked = composer.rememberedValue()
            if (clickChanged || onItemClicked === Composer.Companion.Empty) {
                // The handler gets the poiId and the name, and the name may be null.
                val value =
                    {
                        onSearchResultClicked(item.poiId, item.name)
                    }
                composer.updateRememberedValue(value)
                onItemClicked = value
            }
            composer.endReplaceGroup()

            // titleLoading takes the per-row flag worked out above, not the shared pair.
            LorriLiaItem(
                parentTitle = title,
                parentDescription = description,
                icon = icon,
                highlightedClickLabel = buttonLabel,
                titleLoading = isSendingToCar,
                onHighlightedClicked = onHighlightedClicked as () -> Unit,
                onItemClicked = onItemClicked as () -> Unit,
                composer = composer,
                changed = 0,
                changed1 = 0,
                default = 281
            )
            // Closes the group opened right after the item was read.
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
