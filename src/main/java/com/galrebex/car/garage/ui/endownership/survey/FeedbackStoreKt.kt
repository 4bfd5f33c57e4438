/*
 * Builds the store while exposing only its contract interface to callers.
 */
package com.galrebex.car.garage.ui.endownership.survey

public fun RemoveCarFeedbackContract.Companion.createFeedbackStore(): RemoveCarFeedbackContract.FeedbackStore {
    return FeedbackStoreImpl()
}
