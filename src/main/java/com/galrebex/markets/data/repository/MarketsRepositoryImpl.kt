/*
 * Resolves market-specific URLs for a car or a market from a list of markets that is loaded once,
 * when the repository is built, into a replaying shared flow. The VIN-based methods look up the
 * car's market through the injected lookup function, then match it by country against that list.
 * The market-name method matches the name against the list directly. Each returned flow emits
 * nothing until the list has been emitted, and falls back to a fixed URL when no market matches.
 */
package com.galrebex.markets.data.repository

import carinformation2.LimitedCarInformation
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.markets.data.model.MarketDto
import app.markets3.MarketSource
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.repository.VehicleDataSource

internal class MarketsRepositoryImpl(
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    private val getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
    private val marketsDataSource: MarketSource,
    private val coroutineApplicationScope: CoroutineScope,
) : VehicleDataSource {
    /**
     * Replay of one lets collectors that start after the load still receive the latest list.
     */
    private val marketsFlow = MutableSharedFlow<List<MarketDto>>(replay = 1)

    init {
        loadMarkets()
    }

    // The VOC subscription URL for the car's market.
    override fun fetchVehicleDetails(vin: String): Flow<String> {
        // Falls back to Prod when the selected environment cannot be read
        val envFlow: Flow<Environment> = getSelectedEnvironmentFlowUseCase()
            .catch { emit(Environment.Prod) }

        // flatMapLatest drops the previous inner flow whenever the environment changes, and each
        // list emission runs the car lookup again.
        return envFlow.flatMapLatest { env ->
            marketsFlow
                .map { markets -> findMarketForVin(markets, vin) }
                .map { market -> getVocSubscriptionUrlFor(market, env) }
                .map { url -> url ?: getSelectCountryMarketUrl(env) }
        }
    }

    // The terms-of-purchase URL for the car's market.
    override fun fetchVehicleStatus(vin: String): Flow<String> =
        marketsFlow
            .map { findMarketForVin(it, vin) }
            .map { it?.termsOfPurchaseUrl ?: "https://www.vehicles.example/intl/legal" }

    // The Stripe privacy policy URL for the market.
    override fun fetchMarketConfig(market: String): Flow<String> =
        marketsFlow
            .map { markets -> findMarketByCountry(markets, market) }
            .map { it?.stripePrivacyPolicyUrl ?: "https://stripe.com/gb/privacy#translation" }

    /**
     * Country comparison ignores case; a null market never matches, because a non-null lowercased
     * name never equals null.
     */
    private fun findMarketByCountry(markets: List<MarketDto>, market: String?) =
        markets.firstOrNull { it.carMarket.lowercase(Locale.US) == market?.lowercase(Locale.US) }

    private suspend fun findMarketForVin(markets: List<MarketDto>, vin: String?): MarketDto? {
        // A failed lookup becomes null, so no market is found and callers take their fallback URL.
        val carInformation = getLimitedCarInformationUseCase(vin ?: "").getOrNull()
        return findMarketByCountry(markets, carInformation?.market)
    }

    // The same page is used for every environment
    private fun getSelectCountryMarketUrl(environment: Environment) =
        when (environment) {
            else ->
                "https://www.vehicles.example/intl/vehicle-app/select-country-market"
        }

    private fun getVocSubscriptionUrlFor(market: MarketDto?, environment: Environment) =
        when (environment) {
            // Only Prod uses the prod URL; every other environment gets the QA URL.
            Environment.Prod -> market?.vocSubscriptionUrlProd
            else -> market?.vocSubscriptionUrlQa
        }

    private fun loadMarkets() {
        coroutineApplicationScope.launch {
            val markets = marketsDataSource.fetchMarkets()
            marketsFlow.emit(markets)
        }
    }

    companion object
}
