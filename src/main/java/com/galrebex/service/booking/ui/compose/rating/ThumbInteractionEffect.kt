package com.galrebex.service.booking.ui.compose.rating

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Delegate to [LaunchedEffect] for the thumb.
 *
 * Listens to the press and drag states, and adjusts the state of [interactions].
 *
 * @property interactionSource Source whose [Interaction]s of the thumb are collected.
 * @property interactions List of active interactions.
 */
internal class ThumbInteractionEffect(
    private val interactionSource: InteractionSource,
    private val interactions: SnapshotStateList<Interaction>,
) {
    /**
     * Suspends while collection runs. Cancelling the calling coroutine stops further updates to
     * interactions.
     */
    suspend operator fun invoke() {
        interactionSource.interactions.collect(
            ThumbInteractionCollector(interactions),
        )
    }
}
