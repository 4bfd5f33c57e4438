/*
 * Implements NewbieFlowUseCase with an empty body, relying entirely on the interface's default
 * members.
 */
package se.evtanor.vcc.newbie

import se.evtanor.vcc.newbie.usecase.NewbieFlowUseCase

internal class NewbieFlowUseCaseImpl : NewbieFlowUseCase
