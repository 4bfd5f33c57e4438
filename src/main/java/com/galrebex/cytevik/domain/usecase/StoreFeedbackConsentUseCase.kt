package com.galrebex.cytevik.domain.usecase

import app.feedback.consent.FeedbackConsentInfo

/**
 * Stores the user's feedback consent; the result tells whether it was saved.
 */
typealias StoreFeedbackConsentUseCase = suspend (FeedbackConsentInfo) -> Result<Unit>
