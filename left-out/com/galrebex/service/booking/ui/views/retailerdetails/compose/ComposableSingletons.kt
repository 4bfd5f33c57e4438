/*
 * Holds three composable lambdas that are built once. Each pairs a stateless singleton body with a
 * fixed integer key. Each key matches the one that body passes to traceEventStart.
 */
package com.galrebex.service.booking.ui.views.retailerdetails.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

// Each lambda is wrapped as an untracked composable lambda instance under its own key
@Suppress("UNCHECKED_CAST")
object ComposableSingletons {
    /**
     * The unchecked cast, hence the suppression, holds because SnackbarLambda takes exactly
     * SnackbarData, Composer and Int.
     */
    val snackbarLambda: Function3<SnackbarData, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1560677086, false, SnackbarLambda) as Function3<SnackbarData, Composer, Int, Unit>

    /**
     * The body runs with RowScope as its first argument, ahead of the composer and change flags.
     */
    val textButtonLambda: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-2049146954, false, TextButtonLambda) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val screenLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-854280131, false, ScreenLambda) as Function2<Composer, Int, Unit>
}
