package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

class BottomSheetContent(
    private val viewData: TormeVikLocationContract.LocationStateFlows,
    private val orchestrator: TormeVikLocationView
) : Function3<j_2, Composer, Int, Unit> {

    override operator fun invoke(sheetScope: j_2, composer: Composer, changed: Int) = composeSheetContent(sheetScope, composer, changed)

    private fun composeSheetContent(sheetScope: j_2, composer: Composer, changed: Int) {

        // Skips only when the flags under mask 0x11 equal 0x10 and the composer allows skipping;
        // any other value composes the sheet again.
        if (changed and 0x11 == 0x10 && composer.b()) {

            composer.k()
        } else {

            if (ComposerKt.J()) {

                // Runs only while composition tracing is on; the key and label identify this group
                // in traces.
                ComposerKt.S(1868780297, changed, -1, "com.galrebex.car.charge.calmelio.ui.tormevik.location.TormeVikLocationComposeView.<anonymous>.<anonymous> (TormeVikLocationComposeView.kt:106)")
            }

            // sheetScope is not passed on; the sheet content depends only on viewData and
            // orchestrator.
            placeContractBottomSheet(viewData, orchestrator, composer, 0x0)

            if (ComposerKt.J()) {

                ComposerKt.R()
            }
        }
    }
}
