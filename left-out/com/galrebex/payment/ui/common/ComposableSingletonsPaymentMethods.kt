/*
 * Holds one composable lambda that renders paymentMethodsSection with the list from
 * defaultPaymentMethods and a callback that ignores its String argument. Like the other wrappers,
 * it skips to its group end when the masked flags equal 0b0010 and the composer is skipping.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsPaymentMethods {
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1347798286,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1347798286,
                        changed,
                        -1,
                        "com.galrebex.payment.ui.common.ComposableSingletons\$PaymentMethodsKt.lambda-1.<anonymous> (PaymentMethods.kt:99)",
                    )
                }
                // The first argument is null, the list comes from defaultPaymentMethods() on each
                // run, and any selected String is ignored.
                paymentMethodsSection(
                    null,
                    defaultPaymentMethods(),
                    { _: String -> },
                    composer,
                    448,
                    1,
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
