/*
 * Draws one row of the main services list in a lazy list and chooses, per item, between a repair
 * row and a plain service row. After filling the unknown scope and index change bits, it either
 * skips the group or looks up items[index] and checks the item's type. A repair item is drawn with
 * redrawRepairService and onSelectRepair; any other item uses redrawService and onSelectService.
 * An item-gap spacer follows either kind of row.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import services.ServiceItem
import theme.AppSpacing

/**
 * Both callbacks are kept because any row may take either branch. items must hold a ServiceItem at
 * each drawn index.
 */
internal class RepairItemLambda(
    val items: List<Any?>,
    val onSelectRepair: (ServiceItem) -> Unit,
    val onSelectService: (ServiceItem) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        if ((changed and 0b0110) == 0) {
            changed = changed or if (composer.changed(item)) {
                0b0100
            } else {
                0b0010
            }
        }
        // A changed index sets 0b00100000 and an equal index sets 0b00010000; the scope bits above
        // follow the same scheme in bits 1-2.
        if ((changed and 0b00110000) == 0) {
            changed = changed or if (composer.changed(index)) {
                0b00100000
            } else {
                0b00010000
            }
        }

        // Runs the content unless scope and index are unchanged and skipping is allowed
        if ((changed and 0x93 != 0x92 || !composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }

            val serviceItem = items[index] as ServiceItem
            composer.startReplaceGroup(1011140832)
            // Each branch has its own replace-group key. When the item at this index switches
            // between repair and non-repair, the composer replaces the group's content instead of
            // reusing the other branch's slots.
            if (serviceItem.type().isRepair()) {
                composer.startReplaceGroup(1002450722)
                redrawRepairService(
                    modifier = null,
                    repairItem = serviceItem,
                    showDescription = serviceItem.showDescription(),
                    onSelectRepair = onSelectRepair,
                    composer,
                    0,
                    1
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1002457820)
                redrawService(
                    modifier = null,
                    serviceItem = serviceItem,
                    showDescription = serviceItem.showDescription(),
                    onSelectService = onSelectService,
                    composer,
                    0,
                    1
                )
                composer.endReplaceGroup()
            }
            Spacer(Modifier.height(AppSpacing.current.spacing().itemGap()))
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
