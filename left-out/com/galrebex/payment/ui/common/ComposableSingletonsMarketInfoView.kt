/*
 * Keeps a single composable lambda that draws the default back icon. It is built once as a field
 * of an object. Like the other wrappers, it either runs the icon call between optional trace
 * events or skips when nothing has changed.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsMarketInfoView {
    /**
     * The skip check matches the other wrappers: the masked flags equal 0b0010 and a skipping
     * composer send control to skipToGroupEnd.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -589176548,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -589176548,
                            changed,
                            -1,
                            "com.galrebex.payment.ui.common.ComposableSingletons\$MarketInfoViewKt.lambda-1.<anonymous> (MarketInfoView.kt:38)",
                        )
                    }
                    // defaultBackIcon is the only content, and it gets zero as its changed flags.
                    defaultBackIcon(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        )
}
