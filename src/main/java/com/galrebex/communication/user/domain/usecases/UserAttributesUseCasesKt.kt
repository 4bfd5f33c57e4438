/*
 * Turns the Trigger bound in a Koin scope into a no-argument update function.
 */
package com.galrebex.communication.user.domain.usecases

import org.koin.core.scope.Scope
import trigger.Trigger

/**
 * The bound reference resolves the Trigger once, when this function is called.
 */
fun Scope.updateAppCommunicationUserDataUseCase(): () -> Unit = userDataRepository()::updateUserData

internal fun Scope.userDataRepository(): Trigger = get<Trigger>()
