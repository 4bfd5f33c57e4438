/*
 * Composable sheet-content lambda that, unless skipped, composes the contract bottom sheet. It
 * passes on only the view data and orchestrator given at construction, not the column scope. The
 * call is wrapped in start and end trace events while tracing is active.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class BottomSheetContent(
    private val viewData: TormeVikLocationContract.LocationStateFlows,
    private val orchestrator: TormeVikLocationView
) : Function3<ColumnScope, Composer, Int, Unit> {

    override operator fun invoke(sheetScope: ColumnScope, composer: Composer, changed: Int) = composeSheetContent(sheetScope, composer, changed)

    private fun composeSheetContent(sheetScope: ColumnScope, composer: Composer, changed: Int) {

        // As in the body lambda, the content is skipped only when composer.skipping and the bit
        // test on changed both hold.
        if (changed and 0x11 == 0x10 && composer.skipping) {

            composer.skipToGroupEnd()
        } else {

            if (isTraceInProgress()) {

                traceEventStart(1868780297, changed, -1, "com.galrebex.car.charge.calmelio.ui.tormevik.location.TormeVikLocationComposeView.<anonymous>.<anonymous> (TormeVikLocationComposeView.kt:106)")
            }

            placeContractBottomSheet(viewData, orchestrator, composer, 0x0)

            if (isTraceInProgress()) {

                traceEventEnd()
            }
        }
    }
}
