package com.galrebex.cytevik.domain.usecase

import app.feedback.consent.UnsubscribeAction
import kotlinx.coroutines.flow.Flow

/**
 * Not suspending: the flow of unsubscribe actions as the registry gives it; null when there is none.
 */
fun interface UnsubscribeFeedbackFlowUseCase {
    operator fun invoke(): Flow<UnsubscribeAction?>

    companion object
}
