/*
 * Builds the GetFenriTixDCSUrlUseCase implementation. It assembles a web page URL for a vehicle
 * from three inputs: its market, the user's first contract and the currently selected environment.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import kotlinx.coroutines.flow.first

fun GetFenriTixDCSUrlUseCase.Factory.build(
    getMarketUseCase: GetMarketUseCase,
    getUserInfoUseCase: GetFenriTixEligibilityStateUseCase,
    getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
): GetFenriTixDCSUrlUseCase = object : GetFenriTixDCSUrlUseCase {

    override suspend fun invoke(vin: Vin, destination: DanaosWebViewPage): String {
        val market = getMarketUseCase(vin)
        val userInfo = getUserInfoUseCase(vin.value).getOrNull()
        // A country code from the user info takes precedence over the market from
        // getMarketUseCase. A failed eligibility lookup becomes null through getOrNull, so the
        // market is used instead; for example, countryCode "DE" gives "de".
        val marketUserInfo = userInfo?.customerInfo?.countryCode ?: market
        val marketLowercase = marketUserInfo.lowercase()
        // first() suspends until the environment flow emits once, then takes that value.
        val env = getSelectedEnvironmentFlowUseCase().first()
        // Without user info or contracts this is empty, so the CONTRACT URL then ends in
        // "contracts/(modal:activate)".
        val contractId = userInfo?.contracts?.firstOrNull()?.id.orEmpty()
        // Only Prod selects the first host; every other environment uses the second.
        val subenvironment = when (env) {
            Environment.Prod -> {
                "https://public-charging.example"
            }
            else -> {
                "https://charging-int.example"
            }
        }

        val path = when (destination) {
            DanaosWebViewPage.REGISTER -> {
                "$subenvironment/register"
            }
            DanaosWebViewPage.CONTRACT -> {
                "$subenvironment/web/brand-$marketLowercase/dashboard/contracts/$contractId(modal:activate)"
            }
            // Ignores the market and always uses the en and brand-global segments.
            DanaosWebViewPage.PRIVACY_NOTICE -> {
                "$subenvironment/web/en/brand-global/privacy-policy"
            }
            DanaosWebViewPage.DEFAULT -> {
                "$subenvironment/web/brand-$marketLowercase/dashboard"
            }

        }
        return path
    }
}
