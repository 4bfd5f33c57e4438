/*
 * Holds one composable lambda, kept in a static field, that renders VolvoSideBySideButton with a
 * default-type first button and a Secondary second button, both labelled Action.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.runtime.Composable

object ComposableSingletonsVolvoSideBySideButton {

    @kotlin.jvm.JvmField
    internal val lambda1 = androidx.compose.runtime.internal.composableLambdaInstance(-530418114, false) @Composable {
        VolvoSideBySideButton(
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
