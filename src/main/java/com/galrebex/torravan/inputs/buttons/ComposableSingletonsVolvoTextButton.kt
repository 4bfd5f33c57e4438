/*
 * Holds one shared composable lambda instance that wraps the single text-button column.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName", "UNCHECKED_CAST")
internal object ComposableSingletonsVolvoTextButton {
    /**
     * The key and untracked flag work as in the tertiary singletons, and the cast gives the same
     * Composer-and-Int shape.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1204812014,
            false,
            VolvoTextButtonLambda1,
        ) as Function2<Composer, Int, Unit>
}
