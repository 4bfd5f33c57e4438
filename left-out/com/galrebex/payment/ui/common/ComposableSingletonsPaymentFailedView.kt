/*
 * Holds two composable lambdas as object fields. lambda1 draws an icon tinted with the theme's
 * primary palette color. lambda2 calls PaymentFailedView with a fixed message and an empty
 * callback. Each runs its content between optional trace events, or calls skipToGroupEnd when the
 * masked changed flags equal 0b0010 and the composer is skipping. Because they are object fields,
 * each lambda instance is built once and then shared.
 */
package com.galrebex.payment.ui.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.galrebex.volvoappui.theme.VolvoTheme
import graphics.AppDrawables
import com.galrebex.torravan.icons.VolvoIcons

internal object ComposableSingletonsPaymentFailedView {
    /**
     * Icon content, reached through this field so callers share one instance.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1157967856,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1157967856,
                            changed,
                            -1,
                            "com.galrebex.payment.ui.common.ComposableSingletons\$PaymentFailedViewKt.lambda-1.<anonymous> (PaymentFailedView.kt:53)",
                        )
                    }
                    // The drawable comes from the default icon set. "payment_fails_btn" is passed
                    // as the content description, and the tint is the theme's primary palette
                    // color.
                    Icon(
                        AppDrawables.iconOf(VolvoIcons.defaultSet()),
                        "payment_fails_btn",
                        null,
                        VolvoTheme.colors(
                            composer,
                            VolvoTheme.stable,
                        )
                            .palette()
                            .primary(),
                        composer,
                        48,
                        4,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        )

    /**
     * Renders the failure view with fixed inputs.
     */
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1497506194,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1497506194,
                        changed,
                        -1,
                        "com.galrebex.payment.ui.common.ComposableSingletons\$PaymentFailedViewKt.lambda-2.<anonymous> (PaymentFailedView.kt:67)",
                    )
                }
                // The fixed message string is the text argument, and the empty lambda means the
                // callback does nothing when invoked.
                PaymentFailedView(
                    "We were unable to process the payment for your card. Please update your payment method to continue.",
                    {
                    },
                    composer,
                    54,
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
