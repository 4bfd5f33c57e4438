/*
 * Holds two composable lambdas: one builds an expandable button with one primary action and a
 * single secondary action, and the other wraps that first lambda in a Material Surface.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVolvoExpandableButtonKt {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        VolvoExpandableButton(
            primaryAction = ExpandableAction(text = "Action", testTag = "button_expandable_action", onClick = {  }),
            secondaryActions = listOf(ExpandableAction(text = "List item text", testTag = "button_secondary_action", onClick = {  })),
        )
    }

    /**
     * lambda1 is read each time this runs, so reassigning lambda1 changes what the Surface shows.
     */
    @JvmField   
     var lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
