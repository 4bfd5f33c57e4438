/*
 * Serves the newbie token from the data source and renews it through the auth API, which
 * refreshToken calls with the stored access key and member id, then stores the converted result.
 */
package se.evtanor.vcc.newbie.repository

import network.NewbieAuthApi
import se.evtanor.vcc.newbie.datasource.NewbieAuthDataSource
import se.evtanor.vcc.newbie.model.AccessToken
import se.evtanor.vcc.newbie.model.NewbieToken
import se.evtanor.vcc.newbie.model.TokenRequest

class NewbieAuthRepositoryImpl(
    private val api: NewbieAuthApi,
    private val newbieDataSource: NewbieAuthDataSource
) : NewbieAuthRepository {
    override suspend fun token(): Result<NewbieToken> = newbieDataSource.getToken()

    override suspend fun refreshToken(): Result<NewbieToken> = runCatching {
        newbieDataSource.clearToken()
        val apKey = newbieDataSource.getAccessKey().getOrThrow()
        // A missing member only yields a null memberId, whereas a missing access key fails the
        // whole call.
        val memberId = newbieDataSource.getMember().getOrNull()?.memberId
        val response = api.refreshToken(
            TokenRequest(
                aK = apKey,
                memberUserId = memberId
            )
        )
        (response.data as AccessToken).convertToNewbieToken().also { token ->
            newbieDataSource.saveToken(token)
        }
    }
}
