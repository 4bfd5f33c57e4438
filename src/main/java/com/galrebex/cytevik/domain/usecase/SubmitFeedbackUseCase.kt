/*
 * Declares a suspending, no-argument submit action with no return value.
 */
package com.galrebex.cytevik.domain.usecase

internal fun interface SubmitFeedbackUseCase {
    suspend operator fun invoke()

    companion object
}
