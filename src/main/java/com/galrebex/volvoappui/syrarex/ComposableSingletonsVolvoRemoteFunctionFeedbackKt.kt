/*
 * Holds two composable lambdas for showing remote-function feedback. lambda1 draws an expandable
 * button that does nothing on its own. lambda2 keeps a remembered feedback state, picks a label
 * from it and passes both to VolvoRemoteFunctionFeedback, with lambda1 as the content.
 */
package com.galrebex.volvoappui.syrarex

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galrebex.torravan.inputs.buttons.ExpandableAction
import com.galrebex.torravan.inputs.buttons.VolvoExpandableButton

object ComposableSingletonsVolvoRemoteFunctionFeedbackKt {

    /**
     * The primary action's onClick is empty and there are no secondary actions, so pressing the
     * button changes nothing by itself.
     */
    val lambda1: @Composable () -> Unit = {
        VolvoExpandableButton(
            primaryAction = ExpandableAction("Click to Change State", testTag = "primary_button", onClick = {}),
            secondaryActions = emptyList(),
        )
    }

    /**
     * remember keeps the state across recompositions. It starts at None, so the first frame shows
     * "Locked".
     */
    val lambda2: @Composable () -> Unit = {
        var state by remember { mutableStateOf(RemoteFunctionFeedbackState.None) }
        val text = when (state) {
            // Only InTransition gets the in-progress label. None and Success both show "Locked".
            RemoteFunctionFeedbackState.InTransition -> "Locking.."
            else -> "Locked"
        }
        VolvoRemoteFunctionFeedback(
            Modifier.clickable {
                // Each click moves on to the next feedback state
                state = when (state) {
                    // Starting from None, three clicks return to None: None, then InTransition,
                    // then Success, then None.
                    RemoteFunctionFeedbackState.None -> RemoteFunctionFeedbackState.InTransition
                    RemoteFunctionFeedbackState.InTransition -> RemoteFunctionFeedbackState.Success
                    RemoteFunctionFeedbackState.Success -> RemoteFunctionFeedbackState.None
                }
            },
            text,
            state,
            content = lambda1,
        )
    }
}
