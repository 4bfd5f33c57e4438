/*
 * Declares the invokable push registration action that RegisterForPushUseCaseImpl implements.
 */
package se.evtanor.vcc.domain.push

internal interface RegisterForPushUseCase {
    operator fun invoke()
}
