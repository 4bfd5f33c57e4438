/*
 * Builds a vehicle's subscription list and publishes it in a state flow, and also loads contracts
 * and subscription status on demand. loadSubscriptions reads the car's current information,
 * fetches market contracts, then writes one list: an optional connected-services entry first, then
 * the contracts, then manual articles when the NA check passes. Failures come back as a failed
 * Result through runCatching instead of being thrown, and the flow keeps its previous value.
 */
package com.galrebex.subscriptions.data

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.subscriptions.domain.entity.ConnectedServicesExpireDate
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.entity.MySubscriptionType
import com.galrebex.subscriptions.domain.entity.VocSubscription
import kotlinx.coroutines.flow.MutableStateFlow
import merchandise.MenuItem
import merchandise.MySubscription
import app.data.remote.ContractRemoteSource
import app.data.remote.ManualArticleRemoteSource
import app.subscriptions.SubscriptionApi
import app.subscriptions.SubscriptionStatusApi

internal class SubscriptionRepositoryImpl(
    private val subscriptionDataSource: ContractRemoteSource,
    private val naSubscriptionsDataSource: ManualArticleRemoteSource,
    private val vocSubscriptionRepository: SubscriptionStatusApi,
    private val carInformationUseCase: CarInformationFlowRepository,
    private val supportsDigitalServices: HasConfigurationChecker,
    private val supportsNASubscriptions: HasConfigurationChecker,
    private val unitFormatter: OdometerFormatter,
    private val graphqlClientName: String,
) : SubscriptionApi {

    /**
     * Starts empty and is replaced by loadSubscriptions with a new list on each successful load.
     */
    private val subscriptions: MutableStateFlow<List<MenuItem>> = MutableStateFlow(emptyList())
    override fun observeVehicles() = subscriptions

    override suspend fun loadSubscriptions(vin: String, odometer: Long?, locale: String): Result<Unit> {
        return runCatching {
            // Reads the flow's current value without waiting for an emission, so a missing
            // snapshot fails the whole load.
            val carInformation = carInformationUseCase.observeCarInformation(Vin(vin)).value
                ?: error("Car information cannot be retrieved")

            val contracts = subscriptionDataSource.getContractsForMarket(
                carInformation.market,
                vin,
                convertOdometer(odometer),
            )

            // The list is built in full before it is assigned, so collectors see a single update.
            observeVehicles().value = ArrayList<MenuItem>().apply {
                // A failed status load is turned into null by getOrNull, so this entry is left out
                // instead of failing the load.
                getConnectedServicesSubscription(vin, locale)?.let { add(it) }
                addAll(contracts)

                if (supportsNASubscriptions()) {
                    addAll(naSubscriptionsDataSource.getManualArticles(vin))
                }
            }
        }
    }

    override suspend fun loadContracts(
        vin: String,
        odometer: Long?,
    ): Result<List<Contract>> = runCatching {
        subscriptionDataSource.getContracts(
            vin = vin,
            currentMileage = convertOdometer(odometer),
        )
    }

    override suspend fun loadVocSubscriptions(vin: String): Result<VocSubscription> =
        vocSubscriptionRepository.getSubscription(vin)

    private suspend fun getConnectedServicesSubscription(
        vin: String,
        locale: String,
    ): MenuItem? {
        // The status subscription is kept unless it is AlwaysActive and digital services are
        // supported. In that case the DIGITAL_SERVICES item is used, falling back to the status
        // subscription when none is found.
        return loadVocSubscriptions(vin).getOrNull()?.let { subscription ->
            if (
                subscription.getExpireDate() !is ConnectedServicesExpireDate.AlwaysActive ||
                !supportsDigitalServices()
            ) {
                return subscription
            }

            getDigitalService(vin, locale) ?: subscription
        }
    }

    fun convertOdometer(odometer: Long?): Int {
        return unitFormatter.formatOdometer(odometer)
    }

    private suspend fun getDigitalService(vin: String, locale: String): MySubscription? {
        // If several items have the DIGITAL_SERVICES type, the first one is taken.
        return subscriptionDataSource.getContractsByClient(
            graphqlClientName = graphqlClientName,
            vin = vin,
            locale = locale,
        )
            .filterIsInstance<MySubscription>()
            .firstOrNull { it.type == MySubscriptionType.DIGITAL_SERVICES }
    }
}
