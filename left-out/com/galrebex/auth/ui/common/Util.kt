/*
 * Decides whether multifactor sign-in is offered, using a feature flag and the site region.
 */
package com.galrebex.auth.ui.common

import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.vehicleGroupSiteCode
import featureflags.independentBFF
import kotlinx.coroutines.flow.first
import org.koin.core.scope.Scope

suspend fun Scope.isMFAEnabled(): Boolean {
    // This check runs first, so the region flow is never collected when the flag is off.
    if (!independentBFF().invoke()) return false

    // MFA is turned off for the China region
    return vehicleGroupSiteCode().invoke().first() != Region.China
}
