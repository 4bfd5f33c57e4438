package com.galrebex.user.data

import usermodule.UserRepository

fun UserRepository.Companion.createUserRepository(
    storedUserDataSource: StoredUserDataSource
): UserRepository = UserRepositoryImpl(
    storedUserDataSource = storedUserDataSource
)
