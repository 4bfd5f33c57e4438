package se.evtanor.vcc.auth

import com.galrebex.auth.domain.usecase.SuspendStringSource

/**
 * The signed-in user's access token for the car-sharing calls, from the app's token source (the
 * one TokenProvider reads).
 */
class CarSharingAuthenticationRepository(private val tokenSource: SuspendStringSource) {

    suspend fun getAccessToken(): Result<String> = tokenSource()
}
