/*
 * Returns the controller's setInterceptFunction, bound to it, for registering a callback.
 */
package com.galrebex.cytevik.domain.usecase

import app.feedback.consent2.FeedbackFormController

fun setFormEventListenerUseCase(
    cyteVikRepository: FeedbackFormController
): (() -> Unit) -> Unit = cyteVikRepository::setInterceptFunction
