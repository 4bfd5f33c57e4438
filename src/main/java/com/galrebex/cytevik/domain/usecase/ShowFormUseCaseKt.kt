package com.galrebex.cytevik.domain.usecase

import app.feedback.consent2.FeedbackFormController

/**
 * Showing a form delegates to submitFormById with the caller's id.
 */
internal fun FormSubmitter.Companion.showFormUseCase(
    cyteVikRepository: FeedbackFormController
):
    FormSubmitter =
    FormSubmitter { formId ->
        cyteVikRepository.submitFormById(formId)
    }
