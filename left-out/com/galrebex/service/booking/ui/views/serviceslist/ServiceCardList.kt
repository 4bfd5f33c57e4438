/*
 * Draws the notices block of a lazy list: an item-gap spacer, then the notices given at
 * construction, passed full width to GetCarStateUseCase.showNotices with its flag set to false.
 * The body runs unless the bitmask test and the composer's skipping flag both allow a skip.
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
import carstate.GetCarStateUseCase
import notices.ServiceNotice
import theme.AppSpacing

internal class ServiceCardList(
    val notices: List<ServiceNotice>,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when nothing changed and the composer allows skipping
        if (changed and 0x11 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(782666145, changed, -1, "com.galrebex.service.booking.ui.views.serviceslist.Services.<anonymous>.<anonymous>.<anonymous> (ServiceListScreen.kt:284)")
            }
            Spacer(Modifier.height(AppSpacing.current.spacing().itemGap()))

            // The notices list reaches showNotices unchanged, even when it is empty, and the
            // spacer above is emitted either way.
            GetCarStateUseCase.showNotices(
                Modifier.fillMaxWidth(),
                notices,
                false,
                composer,
                6,
                4,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
