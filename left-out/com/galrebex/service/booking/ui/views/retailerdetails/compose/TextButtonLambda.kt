/*
 * Fills a row with one themed text label showing the hmiCore_remove string. Every other argument
 * is passed as a fixed value.
 */
package com.galrebex.service.booking.ui.views.retailerdetails.compose

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import resources.StringResources
import app.resources2.StringResourceIds
import text.StyledText
import theme.AppTheme

object TextButtonLambda : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The mask 0x11 tests bits 0 and 4 together: 0x10 gives 16 and may skip, while 0x11 or 0 gives
     * another value and composes.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -2049146954, changed, -1,
                "com.galrebex.service.booking.ui.views.retailerdetails.compose.ComposableSingletons\$RetailerDetailsScreenKt.lambda\$-2049146954.<anonymous> (RetailerDetailsScreen.kt:168)"
            )
        }
        // The string is looked up during composition, with 0 as its change flags.
        val text = StringResources.stringResource(StringResourceIds.hmiCore_remove, composer, 0)
        // The style and the colour below come from separate AppTheme reads that share the same
        // stability value.
        val style = AppTheme.typography(composer, AppTheme.stability).textStyle()
        // Only the text, colour and style are chosen here. The null, false and zero arguments and
        // the final 2021 go to StyledText unchanged.
        StyledText(
            null,
            text,
            false,
            AppTheme.colors(composer, AppTheme.stability).content().color(),
            style,
            null,
            0,
            false,
            0,
            null,
            null,
            composer,
            0,
            0,
            2021
        )
        // Ends the trace event opened above, under the same guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
