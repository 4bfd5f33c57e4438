/*
 * Holds two composable lambdas as object fields. lambda2 emits a Surface and uses lambda1 as its
 * content, and lambda1 shows PaymentLoading with the text "Placing order". Control therefore
 * passes from lambda2 through Surface into lambda1. Each lambda skips to its group end when the
 * masked changed flags equal 0b0010 and the composer is skipping.
 */
package com.galrebex.payment.ui.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsPaymentLoading {
    /**
     * The inner content lambda, which lambda2 reads through the object.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            964143995,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            964143995,
                            changed,
                            -1,
                            "com.galrebex.payment.ui.common.ComposableSingletons\$PaymentLoadingKt.lambda-1.<anonymous> (PaymentLoading.kt:48)",
                        )
                    }
                    // Only the text and the changed flags are passed; PaymentLoading draws the
                    // loading UI from them.
                    PaymentLoading("Placing order", composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        )

    /**
     * The outer wrapper, which supplies the Surface around lambda1.
     */
    val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            11948343,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            11948343,
                            changed,
                            -1,
                            "com.galrebex.payment.ui.common.ComposableSingletons\$PaymentLoadingKt.lambda-2.<anonymous> (PaymentLoading.kt:47)",
                        )
                    }
                    // Both color arguments are 0L here, unlike the Surface in the
                    // important-information wrapper, which passes a theme color. The content is
                    // the shared lambda1 instance.
                    Surface(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        0.0f,
                        ComposableSingletonsPaymentLoading.lambda1,
                        composer,
                        1572864,
                        63,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        )
}
