package com.galrebex.user.domain.usecases

/**
 * Wraps the given stream; the result drops repeats of the same user on top of it.
 */
fun createGetUserNameObservableUseCase(
    getUserObservableUseCase: GetUserObservableUseCase
): GetUserNameObservableUseCase = GetUserNameObservableUseCaseImpl(getUserObservableUseCase)
