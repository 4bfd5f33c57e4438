/*
 * Declares a suspending, call-style operation whose outcome is reported only as success or
 * failure.
 */
package com.galrebex.user.domain.usecases

interface ForgetAuthorizedUserUseCase {
    suspend operator fun invoke(): Result<Unit>
}
