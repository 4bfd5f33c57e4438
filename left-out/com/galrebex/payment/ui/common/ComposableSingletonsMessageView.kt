/*
 * Holds one composable lambda in an object. When it is not skipped, all it does is open and close
 * a trace section while tracing is on. It emits no UI of its own.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsMessageView {
    /**
     * The masked flags equal 0b0010 and a skipping composer mean skipToGroupEnd; every other case
     * runs the trace-only body.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1276694967,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1276694967,
                            changed,
                            -1,
                            "com.galrebex.payment.ui.common.ComposableSingletons\$MessageViewKt.lambda-1.<anonymous> (MessageView.kt:25)",
                        )
                    }
                    // This end pairs with the start above, since both are guarded by the same
                    // isTraceInProgress check.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        )
}
