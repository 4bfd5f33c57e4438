/*
 * Companion create() returns a new CoreClientUseCaseImpl on each call.
 */
package com.galrebex.presentation.support.usecases.newchat

fun CoreClientUseCase.Companion.create(): CoreClientUseCase = CoreClientUseCaseImpl()
