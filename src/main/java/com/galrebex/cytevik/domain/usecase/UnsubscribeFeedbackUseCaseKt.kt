/*
 * Builds the unsubscribe action. It stores an empty FeedbackConsentInfo, then tells the handler on
 * the main dispatcher which status resulted: Unsubscribed if the store succeeded, and Subscribed
 * if it failed.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent.FeedbackConsentInfo
import app.feedback.consent.FeedbackStatus
import app.feedback.consent.UnsubscribeAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun ClearFormAction.Companion.unsubscribeFeedbackUseCase(
    storeFeedbackConsentUseCase: StoreFeedbackConsentUseCase,
    showUnsubscribeFeedbackUseCase: UnsubscribeHandler
) =
    ClearFormAction {

        val result = storeFeedbackConsentUseCase(FeedbackConsentInfo())
        // onSuccess and onFailure are inline, so the suspending withContext calls inside them are
        // allowed, and only one of the two branches runs.
        result.onSuccess {
            withContext(Dispatchers.Main) {
                showUnsubscribeFeedbackUseCase.unsubscribe(
                    UnsubscribeAction(
                        FeedbackStatus.Unsubscribed,
                        5000
                    )
                )
            }
        }
        // Both branches pass the same 5000 value.
        result.onFailure {
            withContext(Dispatchers.Main) {
                showUnsubscribeFeedbackUseCase.unsubscribe(
                    UnsubscribeAction(
                        FeedbackStatus.Subscribed,
                        5000
                    )
                )
            }
        }
    }
