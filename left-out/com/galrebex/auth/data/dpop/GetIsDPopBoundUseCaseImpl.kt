/*
 * Decides whether requests should carry a DPoP proof. When authentication data is stored, it
 * decides on its own, and the feature flag is only consulted when no data is stored.
 */
package com.galrebex.auth.data.dpop

import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.featureflags.domain.CarToolingSupportFlag

internal class GetIsDPopBoundUseCaseImpl(
    private val supportsAuthenticationDPop: CarToolingSupportFlag,
    private val authenticationDataSource: AuthenticationDataSource,
) : GetIsDPopBoundUseCase {
    override suspend fun invoke(): Boolean {
        val authenticationData = authenticationDataSource.getAuthenticationData()
        // Without stored authentication data the feature flag decides.
        return if (authenticationData == null) {
            supportsAuthenticationDPop()
        } else {
            // A null isUsingDPoP counts as false here and does not fall back to the flag.
            authenticationData.isUsingDPoP == true
        }
    }
}
