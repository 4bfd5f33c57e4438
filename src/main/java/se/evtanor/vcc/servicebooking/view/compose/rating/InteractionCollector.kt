/*
 * Tracks which presses and drags are still in progress by adding each start event to the shared
 * list and removing it again when its matching release, stop or cancel arrives. The list is
 * non-empty exactly while at least one tracked press or drag has started but not ended.
 */
package se.evtanor.vcc.servicebooking.view.compose.rating

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionCollector(
    private val interactions: MutableList<Interaction>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Other interaction kinds, such as focus or hover, match no branch and leave the list
        // unchanged.
        when (value) {
            is PressInteraction.Press -> {
                interactions.add(value)
            }
            is PressInteraction.Release -> {
                // A release carries the press it ends, so only that entry is removed; if the press
                // was never added, remove does nothing.
                interactions.remove(value.press)
            }
            is PressInteraction.Cancel -> {
                interactions.remove(value.press)
            }
            is DragInteraction.Start -> {
                interactions.add(value)
            }
            is DragInteraction.Stop -> {
                interactions.remove(value.start)
            }
            is DragInteraction.Cancel -> {
                interactions.remove(value.start)
            }
        }
    }
}
