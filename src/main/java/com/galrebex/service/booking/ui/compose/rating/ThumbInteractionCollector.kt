package com.galrebex.service.booking.ui.compose.rating

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the list of active press and drag interactions of the slider thumb up to date.
 *
 * @property interactions List of active interactions.
 */
internal class ThumbInteractionCollector(
    private val interactions: SnapshotStateList<Interaction>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        interactions.handleInteraction(value)
    }

    /**
     * Release and Cancel remove the same object that Press or Start added, so entries match by
     * instance. Removing an absent entry leaves the list unchanged, and other interaction types
     * are ignored.
     */
    private suspend fun SnapshotStateList<Interaction>.handleInteraction(interaction: Interaction) {
        when (interaction) {
            // Press
            is PressInteraction.Press -> add(interaction)
            is PressInteraction.Release -> remove(interaction.press)
            is PressInteraction.Cancel -> remove(interaction.press)
            // Drag
            is DragInteraction.Start -> add(interaction)
            is DragInteraction.Stop -> remove(interaction.start)
            is DragInteraction.Cancel -> remove(interaction.start)
        }
    }
}
