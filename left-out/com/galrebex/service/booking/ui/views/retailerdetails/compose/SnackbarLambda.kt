/*
 * Renders a snackbar for the given data, with its one colour taken from the app theme.
 */
package com.galrebex.service.booking.ui.views.retailerdetails.compose

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.material.SnackbarKt
import theme.AppTheme

object SnackbarLambda : Function3<SnackbarData, Composer, Int, Unit> {
    /**
     * There is no skip check here, unlike the other two lambdas, so the snackbar is composed every
     * time this is invoked.
     */
    override fun invoke(data: SnackbarData, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                1560677086, changed, -1,
                "com.galrebex.service.booking.ui.views.retailerdetails.compose.ComposableSingletons\$RetailerDetailsScreenKt.lambda\$1560677086.<anonymous> (RetailerDetailsScreen.kt:299)"
            )
        }
        // Only the data and one theme colour are supplied, and the null, false and zero arguments
        // are passed as they stand. The expression changed and 0xe forwards only bits 1 to 3 of
        // the caller's flags, so 0x1f becomes 0xe and 0x1 becomes 0.
        SnackbarKt.Snackbar(
            data,
            null,
            false,
            null,
            AppTheme.colors(composer, AppTheme.stability).content().color(),
            0L,
            0L,
            0.0f,
            composer,
            changed and 0xe,
            238
        )
        // Closes the event only if tracing is running, matching the guard on the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
