package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k_2
import carstate.GetCarStateUseCase
import notices.ServiceNotice
import theme.AppSpacing

/**
 * All notices share one lazy item. An empty list still emits the leading gap.
 */
internal class ServiceCardList(
    val notices: List<ServiceNotice>,
) : (b_2, i_2, Int) -> Unit {

    override fun invoke(
        item: b_2,
        composer: i_2,
        changed: Int,
    ) {
        // Skips only when nothing changed and the composer allows skipping
        if (changed and 0x11 != 0x10 || !composer.c()) {
            if (k_2.M()) {
                k_2.U(782666145, changed, -1, "com.galrebex.service.booking.ui.views.serviceslist.Services.<anonymous>.<anonymous>.<anonymous> (ServiceListScreen.kt:284)")
            }
            // The gap comes before the notices, with none after, unlike the service rows.
            o0_2.a(
                SizeKt.i(androidx.compose.ui.k_2.s3, AppSpacing.current.spacing().itemGap()),
                composer,
                0,
            )

            GetCarStateUseCase.showNotices(
                SizeKt.h(androidx.compose.ui.k_2.s3, 0f, 1, null),
                notices,
                false,
                composer,
                6,
                4,
            )

            if (k_2.M()) {
                k_2.T()
            }
        } else {
            composer.n()
        }
    }
}
