/*
 * Holds two shared composable lambda instances that wrap blocks of tertiary buttons, so that each
 * use refers to the same object instead of building a new lambda.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ! Internal use ONLY
 */
@Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsVolvoTertiaryButton {
    /**
     * The integer is the key of the lambda instance and false marks it as untracked; the cast
     * exposes the result as a plain Composer-and-Int function.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -281007302,
            false,
            ComposableSingletonsVolvoTertiaryButtonLambda1,
        ) as Function2<Composer, Int, Unit>
    /**
     * Wraps the destructive tertiary-button column under its own key.
     */
    val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -126520874,
            false,
            VolvoTertiaryButtonLambda2,
        ) as Function2<Composer, Int, Unit>
}
