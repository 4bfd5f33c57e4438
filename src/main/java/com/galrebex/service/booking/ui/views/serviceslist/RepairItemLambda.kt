package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k_2
import services.ServiceItem
import theme.AppSpacing

internal class RepairItemLambda(
    val items: List<Any?>,
    val onSelectRepair: (ServiceItem) -> Unit,
    val onSelectService: (ServiceItem) -> Unit,
) : (b_2, Int, i_2, Int) -> Unit {

    override fun invoke(
        item: b_2,
        index: Int,
        composer: i_2,
        changed: Int,
    ) {
        var changed = changed
        // The item flag is filled in only when the caller left both bits of 0b0110 clear. A true
        // from composer.s sets 0b0100 and false sets 0b0010.
        if ((changed and 0b0110) == 0) {
            changed = changed or if (composer.s(item)) {
                0b0100
            } else {
                0b0010
            }
        }
        if ((changed and 0b00110000) == 0) {
            changed = changed or if (composer.y(index)) {
                0b00100000
            } else {
                0b00010000
            }
        }

        // Runs the content unless scope and index are unchanged and skipping is allowed
        if (composer.e(changed and 0x93 != 0x92, changed and 0b0001)) {
            if (k_2.M()) {
                k_2.U(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }

            // The cast throws if the element at this index is not a ServiceItem.
            val serviceItem = items[index] as ServiceItem
            // This group is closed by the q after the spacer, so it wraps both the card and its
            // gap.
            composer.t(1011140832)
            // Each branch opens its own group with a distinct key and closes it before the spacer.
            // Keep every t paired with a q.
            if (serviceItem.type().isRepair()) {
                composer.t(1002450722)
                redrawRepairService(
                    modifier = null,
                    repairItem = serviceItem,
                    showDescription = serviceItem.showDescription(),
                    onSelectRepair = onSelectRepair,
                    composer,
                    0,
                    1
                )
                composer.q()
            } else {
                composer.t(1002457820)
                redrawService(
                    modifier = null,
                    serviceItem = serviceItem,
                    showDescription = serviceItem.showDescription(),
                    onSelectService = onSelectService,
                    composer,
                    0,
                    1
                )
                composer.q()
            }
            // Every row, repair or not, is followed by an itemGap spacer.
            o0_2.a(
                SizeKt.i(androidx.compose.ui.k_2.s3, AppSpacing.current.spacing().itemGap()),
                composer,
                0,
            )
            composer.q()

            if (k_2.M()) {
                k_2.T()
            }
        } else {
            // When skipped, n is called instead of drawing.
            composer.n()
        }
    }
}
