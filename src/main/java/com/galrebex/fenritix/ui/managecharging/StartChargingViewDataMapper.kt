/*
 * Holds the start-charging screen state as mutable state flows that the orchestrator setters write
 * and the view-data properties read. Most view-data properties return one of these flows directly.
 * A few are derived: payment options filtered by card type, the region reduced to an Americas
 * flag, and start availability combined from the option list and the selected id.
 * setPaymentOptions keeps the selection matched to the list, and setLoading also posts a refresh
 * through a LiveData. reset builds placeholder tariffs from the station set last, so
 * setChargingStation should come first.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.lifecycle.MutableLiveData
import com.galrebex.network.region.domain.Region
import com.galrebex.parch.toStateFlow as stateIn
import com.galrebex.fenritix.domain.entity.ConnectorTariff
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EvsTariffs
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.Price
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * One instance is both written through the orchestrator setters and read through the view-data
 * properties, so every change made by a setter is seen by every observer of the matching property.
 */
internal class StartChargingViewDataMapper :
    StartChargingContract.StartChargingViewData,
    StartChargingContract.StartChargingOrchestrator {

    private val chargingStationFlow = MutableStateFlow<EVSLocation?>(null)
    private val connectorDetailFlow = MutableStateFlow<ConnectorDetailViewData?>(null)
    private val regionFlow = MutableStateFlow(Region.Unknown)
    private val hasDebtFlow = MutableStateFlow(false)
    private val tariffsFlow = MutableStateFlow<Tariffs?>(null)

    private val paymentOptionsFlow = MutableStateFlow(listOf<PaymentOptionResponse>())

    private val creditCardOptionsFlow: StateFlow<List<PaymentOptionResponse>> =
        paymentOptionsFlow.map {
            // Keeps only options whose cardType is exactly CREDIT_CARD. The list is recomputed
            // each time setPaymentOptions replaces the options, and it is exposed as
            // paymentOptionHistory.
            it.filter { option ->
                option.cardType == "CREDIT_CARD"
            }
        }.stateIn(listOf())

    // Free-credit options are only offered by stations of a free-credits partner
    @OptIn(ExperimentalCoroutinesApi::class)
    private val creditsPaymentsFlow: StateFlow<List<PaymentOptionResponse>> =
        chargingStationFlow.flatMapLatest {
            // flatMapLatest drops the old inner flow whenever the station changes. Moving to
            // another operator therefore empties this list even if the payment options stay the
            // same, and a null station also gives an empty list.
            if (it?.operatorPartner == OperatorPartner.FREE_CREDITS) {
                paymentOptionsFlow.map { list ->
                    list.filter { option ->
                        option.cardType == "FREE_CREDITS"
                    }
                }
            } else {
                flowOf(listOf())
            }
        }.stateIn(listOf())

    /**
     * regionFlow starts at Region.Unknown, so this flag starts false. It is exposed as canStart.
     */
    private val isNorthOrSouthAmericaFlow = regionFlow.map {
        listOf(Region.NorthAmerica, Region.SouthAmerica).contains(it)
    }.stateIn(false)

    private val selectedOptionIdFlow = MutableStateFlow("")
    /**
     * True only when the selected id equals the id of some current option. For example, options
     * [a, b] with selection "" give false. This value is exposed as isRefreshing.
     */
    private val startEnabledFlow = combine(paymentOptionsFlow, selectedOptionIdFlow) { options, id ->
        options.any { it.id == id }
    }.stateIn(false)

    private val sessionIdFlow = MutableStateFlow("")

    /**
     * A blank id counts as empty, so setSessionId(null) or "  " gives false. This value is exposed
     * as loading.
     */
    private val sessionIdNotEmptyFlow = sessionIdFlow.map {
        it.isNotBlank()
    }.stateIn(false)
    private val loadingFlow = MutableStateFlow(false)
    private val registeredUserStatusFlow = MutableStateFlow(false)
    /**
     * postValue is used on this LiveData, so refreshSession may be called from any thread.
     */
    private val refreshEvent = MutableLiveData(false)
    private val visibilityFlow = MutableStateFlow(false)
    override val showPopupEvents: MutableStateFlow<Boolean>
        get() = hasDebtFlow

    override val isRefreshing: StateFlow<Boolean>
        get() = startEnabledFlow

    override val sessionState: MutableLiveData<Boolean>
        get() = refreshEvent

    override val loading: StateFlow<Boolean>
        get() = sessionIdNotEmptyFlow

    override val chargingStation: MutableStateFlow<EVSLocation?>
        get() = chargingStationFlow

    override val connectorDetail: MutableStateFlow<ConnectorDetailViewData?>
        get() = connectorDetailFlow

    override val navigationEnabled: MutableStateFlow<Boolean>
        get() = loadingFlow

    override val isUserRegistered: MutableStateFlow<Boolean>
        get() = visibilityFlow

    /**
     * Reads the current value once instead of observing it, and gives Unknown until setRegion is
     * called.
     */
    override val region: Region
        get() = regionFlowOut.value

    /**
     * Stores the flag in the flow exposed as navigationEnabled, then always posts true to
     * sessionState, whatever the flag is.
     */
    override fun setLoading(loading: Boolean) {
        navigationEnabled.value = loading
        refreshSession(true)
    }

    override fun setRegion(region: Region) {
        regionFlow.value = region
    }

    override fun setTariffs(tariffs: Tariffs?) {
        tariffsFlow.value = tariffs
    }

    override fun setSessionId(sessionId: String?) {
        // A null id is stored as an empty string, which sessionIdNotEmptyFlow treats as no
        // session.
        sessionIdFlow.value = sessionId ?: ""
    }

    override fun reset() {
        // With no station set, Tariffs receives a null list.
        tariffsFlow.value = buildTariffs()
    }

    override fun setChargingStation(chargingStation: EVSLocation?) {
        chargingStationFlow.value = chargingStation
    }

    override fun setPaymentOptions(paymentOptions: List<PaymentOptionResponse>) {
        paymentOptionsFlow.value = paymentOptions
        // Keeps the current selection while it still matches an option. Otherwise it selects the
        // first option, or "" if the list is empty. For example, options [x, y] with old selection
        // z select x.
        if (paymentOptions.any { it.id == selectedOptionIdFlow.value }) return
        val newId = paymentOptions.firstOrNull()?.id ?: ""
        selectPaymentOption(newId)
    }

    override fun setRegisteredUser(registeredUserStatus: Boolean) {
        registeredUserStatusFlow.value = registeredUserStatus
    }

    override fun selectPaymentOption(optionId: String) {
        selectedOptionIdFlow.value = optionId
    }

    override fun setHasDebt(hasDebt: Boolean) {
        hasDebtFlow.value = hasDebt
    }

    override fun setBottomBarVisible(visible: Boolean) {
        visibilityFlow.value = visible
    }

    override fun refreshSession(refresh: Boolean) {
        refreshEvent.postValue(refresh)
    }

    override fun setConnector(connector: ConnectorDetailViewData?) {
        connectorDetailFlow.value = connector
    }

    override val canStart: StateFlow<Boolean>
        get() = isNorthOrSouthAmericaFlow

    override val paymentOptions: StateFlow<List<PaymentOptionResponse>>
        get() = creditsPaymentsFlow

    override val paymentOptionHistory: StateFlow<List<PaymentOptionResponse>>
        get() = creditCardOptionsFlow

    /**
     * Returns the selected option id flow itself, so a write here selects an option just as
     * selectPaymentOption does.
     */
    override val statusText: MutableStateFlow<String>
        get() = selectedOptionIdFlow

    override val supplierName: MutableStateFlow<String>
        get() = sessionIdFlow

    /**
     * Changes only through setRegisteredUser or direct writes to this flow.
     */
    override val isChargingSessionActive: MutableStateFlow<Boolean>
        get() = registeredUserStatusFlow

    /**
     * The same flow as regionFlow, so a write here also changes region and canStart.
     */
    val regionFlowOut: MutableStateFlow<Region>
        get() = regionFlow

    // Placeholder tariffs ("--") for every connector of the current station
    fun buildTariffs() = Tariffs(
        chargingStationFlow.value?.evses?.map { evs ->
            EvsTariffs(
                uid = evs.uid,
                connectors = evs.connectors.map { c ->
                    ConnectorTariff(c.id, Price("--", null))
                },
            )
        },
    )
}
