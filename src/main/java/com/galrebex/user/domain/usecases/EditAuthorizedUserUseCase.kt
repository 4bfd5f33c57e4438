package com.galrebex.user.domain.usecases

/**
 * Declares no members, so a holder of this type can call nothing on it directly.
 */
interface EditAuthorizedUserUseCase
