/*
 * Holds the removal survey's six reason rows and a flag for whether a reason was picked, both as
 * state flows that a screen can observe. Choosing a reason rebuilds the row list so that exactly
 * the matching row is marked selected, then raises the flag. The chosen reason is read back on
 * demand from the current list, not from a separate field, so the list is the single source of
 * truth.
 */
package com.galrebex.car.garage.ui.endownership.survey

import kotlinx.coroutines.flow.MutableStateFlow
import app.resources2.StringResourceIds

internal class FeedbackStoreImpl : RemoveCarFeedbackContract.FeedbackStore {

    /**
     * Starts false and is only ever set to true here; nothing in this class clears it again.
     */
    override val submitted: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * Each row pairs a reason type with a string resource id and a test tag, and every row starts
     * unselected through the data class default.
     */
    override val items: MutableStateFlow<List<RemoveCarFeedbackContract.FeedbackUi>> =
        MutableStateFlow(
            listOf(
                RemoveCarFeedbackContract.FeedbackUi(
                    RemoveCarFeedbackContract.FeedbackType.GetNewVolvo,
                    StringResourceIds.removeCar_feedback_item1,
                    "item1",
                ),
                RemoveCarFeedbackContract.FeedbackUi(
                    RemoveCarFeedbackContract.FeedbackType.TryNewBrand,
                    StringResourceIds.removeCar_feedback_item2,
                    "item2",
                ),
                RemoveCarFeedbackContract.FeedbackUi(
                    RemoveCarFeedbackContract.FeedbackType.UseOtherMobilityOptions,
                    StringResourceIds.removeCar_feedback_item3,
                    "item3",
                ),
                RemoveCarFeedbackContract.FeedbackUi(
                    RemoveCarFeedbackContract.FeedbackType.DoNotLikeVolvo,
                    StringResourceIds.removeCar_feedback_item4,
                    "item4",
                ),
                RemoveCarFeedbackContract.FeedbackUi(
                    RemoveCarFeedbackContract.FeedbackType.DoNotNeedCar,
                    StringResourceIds.removeCar_feedback_item5,
                    "item5",
                ),
                RemoveCarFeedbackContract.FeedbackUi(
                    RemoveCarFeedbackContract.FeedbackType.Other,
                    StringResourceIds.removeCar_feedback_item6,
                    "item6",
                ),
            ),
        )

    override fun selectFeedback(feedbackType: RemoveCarFeedbackContract.FeedbackType) {
        // Copying rows gives the state flow a new, unequal list so collectors are notified;
        // choosing TryNewBrand marks only the second row selected and clears any earlier pick,
        // while choosing the same type twice produces an equal list that the flow does not
        // re-emit.
        items.value = items.value.map {
            it.copy(selected = it.type == feedbackType)
        }
        // Set after the list, so an observer reacting to this flag already sees the updated
        // selection.
        submitted.value = true
    }

    /**
     * Computed from the list on every read; before any selection it reports Other.
     */
    override val selectedFeedback: RemoveCarFeedbackContract.FeedbackType
        get() = items.value.firstOrNull { it.selected }?.type
            ?: RemoveCarFeedbackContract.FeedbackType.Other
}
