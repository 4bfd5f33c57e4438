/*
 * Updates a user by passing it straight to UserRepository.updateUser and returning that call's
 * Result unchanged.
 */
package se.evtanor.vcc.domain.user

import se.evtanor.vcc.user.User2
import app.usermodule.UserRepository

class EditAuthorizedUserUseCaseImpl(
   private val userRepository: UserRepository
) : EditAuthorizedUserUseCase {

   override suspend fun invoke(user: User2): Result<User2> = userRepository.updateUser(user)
}
