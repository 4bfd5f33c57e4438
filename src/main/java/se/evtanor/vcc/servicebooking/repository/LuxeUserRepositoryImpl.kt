/*
 * Forwards user registration and current-user lookups to the API source and maps each successful
 * payload to a domain User with UserMapper, while failures pass through unchanged.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.mappers.UserMapper
import se.evtanor.vcc.servicebooking.api.models.UserRegisterRequestSource
import se.evtanor.vcc.servicebooking.api.source.LuxeUserApiSource
import se.evtanor.vcc.servicebooking.domain.model.User
import se.evtanor.vcc.servicebooking.domain.model.UserRegisterRequest

class LuxeUserRepositoryImpl(
    private val luxeUserApiSource: LuxeUserApiSource,
    private val userMapper: UserMapper
) : UserRepository {
    override suspend fun registerUser(userRegisterRequest: UserRegisterRequest): Result<User> {
        // Rebuilds the domain request as the API model, passing its fields by position.
        val requestSource = UserRegisterRequestSource(
            userRegisterRequest.type,
            userRegisterRequest.email,
            userRegisterRequest.phoneNumber,
            userRegisterRequest.countryCode,
            userRegisterRequest.languageCode
        )

        return luxeUserApiSource.registerUser(requestSource).map {
            // A null payload throws here instead of becoming a failed Result, because map does not
            // catch exceptions from its transform.
            userMapper.map(it!!)
        }
    }

    override suspend fun me(): Result<User> {
        return luxeUserApiSource.me().map {
            userMapper.map(it!!)
        }
    }
}
