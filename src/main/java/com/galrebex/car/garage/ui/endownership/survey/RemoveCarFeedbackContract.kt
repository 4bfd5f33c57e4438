/*
 * Declares the survey's reason types, the row model shown per reason, and a store split into
 * observable read state and selection actions.
 */
package com.galrebex.car.garage.ui.endownership.survey

import kotlinx.coroutines.flow.StateFlow

interface RemoveCarFeedbackContract {

    sealed interface FeedbackType {
        data object Other : FeedbackType

        data object TryNewBrand : FeedbackType

        data object UseOtherMobilityOptions : FeedbackType

        data object GetNewVolvo : FeedbackType

        data object DoNotLikeVolvo : FeedbackType

        data object DoNotNeedCar : FeedbackType
    }

    /**
     * selected defaults to false so rows can be declared without a selection state.
     */
    data class FeedbackUi(
        val type: FeedbackType,
        val textId: Int,
        val testTag: String,
        val selected: Boolean = false,
    )

    /**
     * Combining both sides lets one object be handed out as either the reader or the actions.
     */
    interface FeedbackStore : FeedbackStateReader, FeedbackActions

    interface FeedbackStateReader {
        val items: StateFlow<List<FeedbackUi>>

        val submitted: StateFlow<Boolean>
    }

    interface FeedbackActions {
        val selectedFeedback: FeedbackType

        fun selectFeedback(feedbackType: FeedbackType)
    }

    /**
     * Empty, so that factories such as createFeedbackStore can attach to it as extensions.
     */
    companion object
}
