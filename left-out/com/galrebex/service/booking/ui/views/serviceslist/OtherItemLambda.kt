/*
 * Draws one row of the other-services part of a lazy list. The invoke fills in the change bits for
 * scope and index when the caller left them unknown. It then either skips the group or looks up
 * items[index] and draws it through redrawOtherService with onSelectOtherService. An item-gap
 * spacer follows the row, all inside one replace group.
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
 * items must hold a ServiceItem at every index this row is drawn for, because the cast throws on
 * each draw otherwise.
 */
internal class OtherItemLambda(
    val items: List<Any?>,
    val onSelectOtherService: (ServiceItem) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // Scope bits are filled only when unknown: a changed scope sets 0b0100 and an equal scope
        // sets 0b0010.
        if ((changed and 0b0110) == 0) {
            changed = changed or if (composer.changed(item)) {
                0b0100
            } else {
                0b0010
            }
        }
        // Index bits follow the same scheme in bits 4-5. Example: changed 0 with scope and index
        // both equal becomes 0x12, and 0x12 and 0x93 is 0x12, not 0x92, so the body still runs
        // unless the caller also set bit 7.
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
            composer.startReplaceGroup(2030590361)
            redrawOtherService(
                modifier = null,
                othersItem = serviceItem,
                showDescription = serviceItem.showDescription(),
                onSelectOtherService = onSelectOtherService,
                composer,
                0,
                1
            )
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
