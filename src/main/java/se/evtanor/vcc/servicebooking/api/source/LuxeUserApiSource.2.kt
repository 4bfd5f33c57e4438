package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.UserRegisterRequestSource
import se.evtanor.vcc.servicebooking.api.models.UserSource

/**
 * Entry point for the valet customer profile. Both calls are suspend and report failures inside
 * the Result.
 */
interface LuxeUserApiSource {
    suspend fun me(): Result<UserSource?>
    suspend fun registerUser(userRegisterRequest: UserRegisterRequestSource): Result<UserSource?>
}

/**
 * Keeps the implementation class internal behind this factory.
 */
fun buildLuxeUserApiSource(graphQL: GraphQL): LuxeUserApiSource =
    LuxeUserApiSourceImpl(graphQL)
