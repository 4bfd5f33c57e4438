package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k_2
import theme.AppSpacing
import vehicle.VehicleInfo

internal class SelectedServiceItem(
    val vehicleInfo: VehicleInfo?,
) : (b_2, i_2, Int) -> Unit {

    override fun invoke(
        item: b_2,
        composer: i_2,
        changed: Int,
    ) {
        // Skips only when nothing changed and the composer allows skipping
        if (changed and 0x11 != 0x10 || !composer.c()) {
            if (k_2.M()) {
                k_2.U(2120222003, changed, -1, "com.galrebex.service.booking.ui.views.serviceslist.Services.<anonymous>.<anonymous>.<anonymous> (ServiceListScreen.kt:228)")
            }

            // A null vehicleInfo draws nothing, not even the section gap, so the item takes no
            // space.
            if (vehicleInfo != null) {
                redrawServicePlanInfo(
                    modifier = SizeKt.h(androidx.compose.ui.k_2.s3, 0f, 1, null),
                    servicePlan = vehicleInfo.servicePlan(),
                    composer,
                    6,
                    0,
                )
                // sectionGap rather than itemGap separates the plan info from the rows after it.
                o0_2.a(
                    SizeKt.i(androidx.compose.ui.k_2.s3, AppSpacing.current.spacing().sectionGap()),
                    composer,
                    0,
                )
            }

            if (k_2.M()) {
                k_2.T()
            }
        } else {
            composer.n()
        }
    }
}
