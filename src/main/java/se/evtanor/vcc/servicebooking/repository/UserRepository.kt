/*
 * Registers a user or loads the current one through me, each returning a Result<User>.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest

interface UserRepository {
    suspend fun registerUser(userRegisterRequest: UserRegisterRequest): Result<User>
    suspend fun me(): Result<User>
}
