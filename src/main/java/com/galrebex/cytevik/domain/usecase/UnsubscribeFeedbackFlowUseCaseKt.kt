/*
 * Builds the unsubscribe-flow use case, which asks the registry for its unsubscribe flow through
 * observeUnsubscribeFeedback each time it is invoked. Nothing is cached, so each call returns
 * whatever flow the registry gives at that moment.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent.UnsubscribeAction
import app.feedback.consent2.UnsubscribeActionRegistry
import kotlinx.coroutines.flow.Flow

fun UnsubscribeFeedbackFlowUseCase.Companion.unsubscribeFeedbackFlow(
    unsubscribeFeedbackRepository: UnsubscribeActionRegistry
): UnsubscribeFeedbackFlowUseCase =
    UnsubscribeFeedbackFlowUseCase {
        observeUnsubscribeFeedback(unsubscribeFeedbackRepository)
    }

fun observeUnsubscribeFeedback(
    unsubscribeFeedbackRepository: UnsubscribeActionRegistry
): Flow<UnsubscribeAction?> {
    return unsubscribeFeedbackRepository.getUnsubscribeFlow()
}
