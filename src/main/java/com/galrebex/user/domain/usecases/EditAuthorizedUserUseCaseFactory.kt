/*
 * Builds the edit-user use case over the given user repository, returning a new instance on each
 * call.
 */
package com.galrebex.user.domain.usecases

import app.usermodule.UserRepository

fun createEditAuthorizedUserUseCase(
    userRepository: UserRepository
): EditAuthorizedUserUseCase = EditAuthorizedUserUseCaseImpl(userRepository)
