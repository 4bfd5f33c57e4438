/*
 * Builds the current-user use case over the given user repository, returning a new instance on
 * each call.
 */
package com.galrebex.user.domain.usecases

import app.usermodule.UserRepository

fun createGetCurrentUserUseCase(
    userRepository: UserRepository
): GetCurrentUserUseCase = GetCurrentUserUseCaseImpl(userRepository)
