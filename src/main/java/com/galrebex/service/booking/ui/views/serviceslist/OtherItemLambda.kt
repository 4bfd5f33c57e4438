package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k_2
import services.ServiceItem
import theme.AppSpacing

internal class OtherItemLambda(
    val items: List<Any?>,
    val onSelectOtherService: (ServiceItem) -> Unit,
) : (b_2, Int, i_2, Int) -> Unit {

    override fun invoke(
        item: b_2,
        index: Int,
        composer: i_2,
        changed: Int,
    ) {
        var changed = changed
        // The flag filling and skip test match RepairItemLambda, so both masks must change
        // together.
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

            // The cast throws if the element is not a ServiceItem.
            val serviceItem = items[index] as ServiceItem
            // There is a single group with no per-type branch. The q after the spacer closes it.
            composer.t(2030590361)
            redrawOtherService(
                modifier = null,
                othersItem = serviceItem,
                showDescription = serviceItem.showDescription(),
                onSelectOtherService = onSelectOtherService,
                composer,
                0,
                1
            )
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
            composer.n()
        }
    }
}
