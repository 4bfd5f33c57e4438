package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.UserRegisterRequestSource
import se.evtanor.vcc.servicebooking.api.models.UserSource

/**
 * Api source for Luxe user operations: fetching the current user and registering a user.
 *
 * Entry point for the valet customer profile. Both calls are suspend and report failures inside
 * the Result.
 */
interface LuxeUserApiSource {
    /**
     * Fetches the current user.
     */
    suspend fun me(): Result<UserSource?>
    /**
     * Registers a user and returns the resulting user.
     */
    suspend fun registerUser(userRegisterRequest: UserRegisterRequestSource): Result<UserSource?>
}

/**
 * Keeps the implementation class internal behind this factory.
 */
fun buildLuxeUserApiSource(graphQL: GraphQL): LuxeUserApiSource =
    LuxeUserApiSourceImpl(graphQL)
