package com.galrebex.cytevik.domain.usecase

import app.feedback.consent.UnsubscribeAction
import kotlinx.coroutines.flow.StateFlow

/**
 * Not suspending: a StateFlow always holds a current action for new collectors.
 */
fun interface UnsubscribeFeedbackFlowUseCase {
    operator fun invoke(): StateFlow<UnsubscribeAction>

    companion object
}
