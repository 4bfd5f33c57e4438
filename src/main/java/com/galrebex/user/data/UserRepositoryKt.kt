/*
 * Factory on the UserRepository companion that returns a UserRepositoryImpl backed by the given
 * data source.
 */
package com.galrebex.user.data

import app.usermodule.UserRepository

fun UserRepository.Companion.createUserRepository(
    storedUserDataSource: StoredUserDataSource
): UserRepository = UserRepositoryImpl(
    storedUserDataSource = storedUserDataSource
)
