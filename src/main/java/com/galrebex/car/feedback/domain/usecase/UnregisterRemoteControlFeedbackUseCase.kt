/*
 * Declares a no-argument use case; its factory wires it to clearing vehicle actions.
 */
package com.galrebex.car.feedback.domain.usecase

fun interface UnregisterRemoteControlFeedbackUseCase {
    operator fun invoke()

    companion object
}
