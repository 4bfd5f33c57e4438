/*
 * Builds the close-engagement use case, which submits the form through the controller.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent2.FeedbackFormController

fun CloseEngagementUseCase.Companion.closeEngagementUseCase(
    cyteVikRepository: FeedbackFormController,
) = CloseEngagementUseCase {
    cyteVikRepository.submitForm()
}
