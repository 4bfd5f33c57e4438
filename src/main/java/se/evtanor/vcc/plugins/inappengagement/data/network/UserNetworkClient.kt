/*
 * Fetches one user by id through the export-user endpoint, attaching the headers built for that
 * action. The user is taken from the response envelope's data list.
 */
package se.evtanor.vcc.plugins.inappengagement.data.network

import se.evtanor.vcc.plugins.inappengagement.data.network.dto.UserDto

internal class UserNetworkClient(
    private val userApi: ConfigureUserMarketUseCase,
    private val networkUtil: AppointmentSummaryValetContract,
) : BaseNetworkClient() {

    suspend fun getUserById(id: String): FeedbackAnalytics<UserDto> =
        makeRequest(
            requestBlock = {
                userApi.exportUser(
                    id = id,
                    headers = networkUtil.headersFor(ApiAction.EXPORT_USER),
                )
            },
            onSuccess = {
                it.data?.firstOrNull()?.let {
                    // Only the first entry of the data list is kept and any others are ignored. A
                    // null or empty list becomes an UNEXPECTED_ERROR failure, which is distinct
                    // from a failed HTTP response.
                    FeedbackAnalytics.Success(it)
                } ?: FeedbackAnalytics.Failure(NetworkErrorType.UNEXPECTED_ERROR)
            },
        )
}
