/*
 * Builds a SubmitFeedbackUseCase that refreshes the form on the given controller.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent2.FeedbackFormController

internal fun SubmitFeedbackUseCase.Companion.initializeCyteVikUseCase(
    cyteVikRepository: FeedbackFormController
): SubmitFeedbackUseCase =
    SubmitFeedbackUseCase {

        cyteVikRepository.refreshForm()
    }
