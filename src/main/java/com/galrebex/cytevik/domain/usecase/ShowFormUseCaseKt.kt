package com.galrebex.cytevik.domain.usecase

import app.feedback.consent2.FeedbackFormController

/**
 * Showing a form delegates to submitFormById with the caller's id.
 */
internal fun FormSubmitter.Companion.showFormUseCase(
    cyteVikRepository: FeedbackFormController
):
    FormSubmitter =
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    object : FormSubmitter {
        override suspend fun invoke(formId: String): Result<Unit> = cyteVikRepository.submitFormById(formId)
    }
