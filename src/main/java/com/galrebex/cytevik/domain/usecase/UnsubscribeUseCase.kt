/*
 * Builds an UnsubscribeHandler whose unsubscribe call registers the given action with the registry
 * through unsubscribeWith. Nothing here runs the action; it is only registered.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent2.UnsubscribeActionRegistry
import app.feedback.consent.UnsubscribeAction

internal fun UnsubscribeHandler.Companion.createUnsubscribeHandler(
    unsubscribeFeedbackRepository: UnsubscribeActionRegistry,
): UnsubscribeHandler {
    return UnsubscribeHandler { unsubscribeWith(unsubscribeFeedbackRepository, it) }
}

internal fun unsubscribeWith(
    unsubscribeFeedbackRepository: UnsubscribeActionRegistry,
    unsubscribeAction: UnsubscribeAction,
) {
    unsubscribeFeedbackRepository.registerUnsubscribeAction(unsubscribeAction)
}
