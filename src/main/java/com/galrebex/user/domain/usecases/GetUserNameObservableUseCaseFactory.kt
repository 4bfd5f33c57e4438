package com.galrebex.user.domain.usecases

/**
 * Wraps the given stream; the result filters by subject on top of it.
 */
fun createGetUserNameObservableUseCase(
    getUserObservableUseCase: GetUserObservableUseCase
): GetUserNameObservableUseCase = GetUserNameObservableUseCaseImpl(getUserObservableUseCase)
