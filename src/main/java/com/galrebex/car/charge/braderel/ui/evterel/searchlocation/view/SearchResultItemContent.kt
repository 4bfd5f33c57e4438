/*
 * Renders one row of a lazy list of locations. It works out whether the item scope and the index
 * have changed, then either emits a search-result row for the location at that index or skips the
 * group. The row's click handler is a no-op lambda stored in the composition, so recompositions
 * pass the same instance. Trace events wrap the row only while a trace is running.
 */
package com.galrebex.car.charge.braderel.ui.evterel.searchlocation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import model.Location

class SearchResultItemContent(
    private val items: List<Location>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The composer compares the scope only when the caller supplied no change bits for it; the
        // result is merged with the caller's flags.
        if (changed and 0b0110 == 0) {
            dirty = (if (composer.changed(item)) 0b0100 else 0b0010) or changed
        }
        // Does the same for the index, OR-ed in so that the scope bits set above are kept.
        if (changed and 0b00110000 == 0) {
            dirty = dirty or (if (composer.changed(index)) 0b00100000 else 0b00010000)
        }
        // A false result goes to skipToGroupEnd, leaving the previous row in place.
        if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
                )
            }
            // An index outside items throws here, before any group is opened.
            val location = items[index]
            composer.startReplaceGroup(-1490373832)
            composer.startReplaceGroup(1849434622)
            // Remembered click handler, created once per composition slot
            var remembered = composer.rememberedValue()
            // An empty slot means this is the first pass here; storing the lambda lets later
            // passes read back the same instance.
            if (remembered === Composer.Empty) {
                remembered = {}
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            SearchResultItem(location, onClick, composer, 48)
            // Closes the outer group; the groups end in reverse order of opening.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
