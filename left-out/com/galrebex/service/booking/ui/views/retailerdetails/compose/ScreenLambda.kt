/*
 * Draws the retailer details content from fixed preview state, so it needs nothing beyond the
 * composer and change flags.
 */
package com.galrebex.service.booking.ui.views.retailerdetails.compose

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import preview.contactInfoState
import preview.navigationCallbacks

object ScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * The mask keeps the low two bits of changed: 2 or 6 gives 2 and may skip, while 0, 1 or 3
     * always composes.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end sit behind the same check, keeping trace events paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -854280131, changed, -1,
                "com.galrebex.service.booking.ui.views.retailerdetails.compose.ComposableSingletons\$RetailerDetailsScreenKt.lambda\$-854280131.<anonymous> (RetailerDetailsScreen.kt:328)"
            )
        }
        // Passes 0 as its own change flags.
        RetailerDetailsContent(
            contactInfoState,
            navigationCallbacks,
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
