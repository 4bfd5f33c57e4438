/*
 * Draws the service plan block at the top of a lazy list for the vehicle given at construction,
 * followed by a section-gap spacer. The scope parameter is never checked for changes. The body is
 * skipped only when the bitmask test passes and the composer is skipping.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import theme.AppSpacing
import vehicle.VehicleInfo

/**
 * vehicleInfo is a val, so showing a different vehicle needs a new instance.
 */
internal class SelectedServiceItem(
    val vehicleInfo: VehicleInfo?,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when nothing changed and the composer allows skipping
        if (changed and 0x11 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2120222003, changed, -1, "com.galrebex.service.booking.ui.views.serviceslist.Services.<anonymous>.<anonymous>.<anonymous> (ServiceListScreen.kt:228)")
            }

            // With a null vehicleInfo the item emits nothing, not even the spacer, though the
            // trace events still open and close around it.
            if (vehicleInfo != null) {
                redrawServicePlanInfo(
                    modifier = Modifier.fillMaxWidth(),
                    servicePlan = vehicleInfo.servicePlan(),
                    composer,
                    6,
                    0,
                )
                Spacer(Modifier.height(AppSpacing.current.spacing().sectionGap()))
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
