/*
 * Holds one composable lambda, kept in a static field, that renders VolvoStackButton with the same
 * button parameter pair used in the side-by-side sample.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.runtime.Composable

object ComposableSingletonsVolvoStackButton {

    @kotlin.jvm.JvmField
    internal val lambda1 = androidx.compose.runtime.internal.composableLambdaInstance(-1204162794, false) @Composable {
        VolvoStackButton(
            firstButtonParameters = VolvoButtonParameters(
                text = "Action",
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = "Action",
                type = ButtonType.Secondary,
            ),
        )
    }
}
