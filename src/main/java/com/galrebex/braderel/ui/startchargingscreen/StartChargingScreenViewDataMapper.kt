/*
 * Holds the start-charging screen's state as flows. Callers push inputs through the set...
 * methods, and each one writes a single MutableStateFlow. The view collects those flows along with
 * StateFlows derived from them: readiness, the start button, the region flag, the guide text and
 * image, and the two payment lists. Each derived flow is built with map or flatMapLatest and then
 * stateIn on the constructor's scope with WhileSubscribed. It therefore tracks its sources only
 * while collected, and its .value stays at the initial value until a first collector arrives.
 * Connector, region, session id and payment options drive most derived state; the other flags pass
 * straight through.
 */
package com.galrebex.braderel.ui.startchargingscreen

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import fenritix.AppDrawables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Suppress("LargeClass")
class StartChargingScreenViewDataMapper(coroutineScope: CoroutineScope) :
    StartChargingScreenContract.ViewModelContract {

    /**
     * Guide text shown by teslaGuideItems only when the connector is a Magic Dock station. Entries
     * are displayed in list order.
     */
    private val magicDockSteps = listOf(
        "Unlock the Magic Dock adapter and plug in to begin charging ",
        "On the handle, press and hold the button down for 2 seconds, then push into the dock and pull out to detach the adapter. Plug in to begin charging.\n" +
                "\n" +
                "To end your charging session:",
        "Tap \u2018Stop charging\u2019 in the Nordvik Motors app or press the button next to the charging socket on your Nordvik car. Charging will stop and the charging socket will automatically unlock. This may take a few seconds. ",
        "Press the button on the Magic Dock adapter to unlatch it from your Nordvik car."
    )

    /**
     * Guide text for every other case, including a null connector. It is also the initial value of
     * teslaGuideItems.
     */
    private val nacsSteps = listOf(
        "Attach your NACS fast charging adapter and plug in to begin charging",
        "To end your charging session:",
        "Tap \u2018Stop charging\u2019 in the Nordvik Motors app or press the button next to the charging socket on your Nordvik car. Charging will stop and the charging socket will automatically unlock. This may take a few seconds.",
        "Press the button on your NACS fast charging adapter to unlatch it from your Nordvik car.",
        "Press the switch down on your NACS fast charging adapter to detach it from the handle."
    )

    /**
     * Stays null until setConnectorInfo is called. That setter takes a non-null bundle, so it
     * cannot clear this flow back to null.
     */
    override val connectorInfo = MutableStateFlow<ConnectorInfoBundle?>(null)

    /**
     * The view is ready once a connector is set.
     */
    override val isReadyToInitView: StateFlow<Boolean> = connectorInfo
        .map { it != null }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )

    /**
     * Nullable, but starts at Region.Unknown. Both region-derived flags treat null and Unknown the
     * same way: false.
     */
    override val region: MutableStateFlow<Region?> = MutableStateFlow(Region.Unknown)

    /**
     * True only for NorthAmerica or SouthAmerica. For example, setRegion(Region.China) gives false
     * here and true for isCharging.
     */
    override val isStartButtonEnabled: StateFlow<Boolean> =
        region
            .map { it in listOf(Region.NorthAmerica, Region.SouthAmerica) }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false
            )

    /**
     * Written only by setLoading.
     */
    override val isLoading = MutableStateFlow(false)

    /**
     * Set by setSupportsViewPromotions: the promotion (coupon) section shows only where promotions
     * are supported.
     */
    override val isCouponSectionVisible = MutableStateFlow(false)

    /**
     * Set by setShowRedirectDialog; the redirect dialog sets it false on cancel and confirm.
     */
    override val showRedirectDialog = MutableStateFlow(false)

    /**
     * True only for AsiaOthers or China. Unknown and all other regions keep it false. While true,
     * the start button opens the supplier-app redirect dialog instead of starting a session.
     */
    override val isCharging: StateFlow<Boolean> = region
        .map { it == Region.AsiaOthers || it == Region.China }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )

    /**
     * Recomputed on every read rather than cached. It returns the coupon's id only when a coupon
     * is set and useCouponState is true. A missing coupon or a cleared use-coupon flag both give
     * "".
     */
    override val paymentUrl: String
        get() = coupon.value?.takeIf { useCouponState.value }?.id ?: ""

    /**
     * Written by setHasDebt. Unlike its neighbours it is not an override, so it is reachable only
     * through this concrete class.
     */
    val hasDebt = MutableStateFlow(false)

    override val priceState = MutableStateFlow<PriceState?>(null)

    override val coupon = MutableStateFlow<Coupon?>(null)

    override val showUnableToChargeDialog = MutableStateFlow(false)

    /**
     * Set by setCanceling: while a start is being cancelled, the guide's cancel button is off.
     */
    override val isBottomTxtPanelEnabled = MutableStateFlow(false)

    /**
     * Set by setChargingGuideVisible: while the guide is visible, the payment section hides.
     */
    override val isFooterVisible = MutableStateFlow(false)

    /**
     * The id of the selected payment option ("" for none).
     */
    override val supplierName = MutableStateFlow("")

    /**
     * Returns the same flow as supplierName, so a selection made through selectPaymentOption shows
     * up here.
     */
    override val paymentSelectionId: StateFlow<String> get() = supplierName

    /**
     * Drives showChargingGuide. Written by setSessionId.
     */
    override val sessionId = MutableStateFlow("")

    override val isInvoiceOptionVisible = MutableStateFlow(false)

    override val selectedInvoiceOption = MutableStateFlow<InvoiceOptionSelected?>(null)

    /**
     * Mirrors setSupportsTaiwanMarket directly, with no region check.
     */
    val showTaiwanMarketDialog = MutableStateFlow(false)

    /**
     * Defaults to true, so a coupon set with setCoupon feeds paymentUrl until setUseCoupon(false)
     * is called.
     */
    override val useCouponState = MutableStateFlow(true)

    /**
     * Returns the same flow as useCouponState.
     */
    override val isCouponSelected: StateFlow<Boolean> get() = useCouponState

    /**
     * Written only by setPaymentOptions. It is the single source for both visaPayments and
     * creditsPayments.
     */
    private val paymentOptionsState = MutableStateFlow<List<PaymentOptionResponse>>(emptyList())

    /**
     * Only "CREDIT_CARD" entries pass here, while creditsPayments keeps only "FREE_CREDITS". The
     * two lists never share an entry.
     */
    override val visaPayments: StateFlow<List<PaymentOptionResponse>> =
        paymentOptionsState
            .map { options -> options.filter { it.cardType == "CREDIT_CARD" } }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
            )

    /**
     * True when the station is a Magic Dock station or has only Tesla connectors. A null connector
     * gives false.
     */
    override val isTeslaChargeGuide: StateFlow<Boolean> = connectorInfo
        .map { info ->
            info?.isMagicDockStation == true || info?.hasOnlyTeslaConnectors == true
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )

    /**
     * A whitespace-only id counts as blank, so it keeps the guide hidden just like "".
     */
    override val showChargingGuide: StateFlow<Boolean> = sessionId
        .map { it.isNotBlank() }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )

    override val teslaGuideItems: StateFlow<List<String>> = connectorInfo
        .map { info ->
            if (info?.isMagicDockStation == true) {
                // Chosen only when isMagicDockStation is true. hasOnlyTeslaConnectors alone does
                // not select these steps.
                magicDockSteps
            } else {
                // Also chosen when the connector is null.
                nacsSteps
            }
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = nacsSteps
        )

    override val guideImageRes: StateFlow<Int> = connectorInfo
        .map { info ->
            when {
                // The Magic Dock check comes first, so a station with both flags set gets the
                // Magic Dock image.
                info?.isMagicDockStation == true -> AppDrawables.ic_tesla_magic_dock_splash
                // This branch and the else branch give the same drawable. Only a Magic Dock
                // station changes the image.
                info?.hasOnlyTeslaConnectors == true -> AppDrawables.ic_tesla_supercharger_splash
                else -> AppDrawables.ic_tesla_supercharger_splash
            }
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AppDrawables.ic_tesla_supercharger_splash
        )

    // Free-credit options are only offered for free-credit operators
    override val creditsPayments: StateFlow<List<PaymentOptionResponse>> = connectorInfo
        .flatMapLatest {
            // flatMapLatest drops the previous inner flow on each connector change. A switch away
            // from a free-credit operator therefore stops tracking payment options at once.
            if (OperatorPartner.fromValue(it?.operatorPartner) == OperatorPartner.FREE_CREDITS) {
                // While the operator stays FREE_CREDITS, each later setPaymentOptions call
                // re-filters this list without a new connector being set.
                paymentOptionsState.map { paymentOptions ->
                    paymentOptions.filter { it.cardType == "FREE_CREDITS" }
                }
            } else {
                // Any other operator yields an empty list, even if paymentOptionsState holds
                // FREE_CREDITS entries.
                flowOf(emptyList())
            }
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    override fun setSelectedInvoiceOption(invoiceOptionSelected: InvoiceOptionSelected) {
        this.selectedInvoiceOption.value = invoiceOptionSelected
    }

    override fun setPriceState(priceState: PriceState?) {
        this.priceState.value = priceState
    }

    override fun setCanceling(canceling: Boolean) {
        // Writes the argument unchanged, so the panel flag is true exactly while canceling is
        // true.
        this.isBottomTxtPanelEnabled.value = canceling
    }

    override fun setSupportsTaiwanMarket(supportTaiwanMarket: Boolean) {
        this.showTaiwanMarketDialog.value = supportTaiwanMarket
    }

    override fun setConnectorInfo(connector: ConnectorInfoBundle) {
        // Once set, this makes isReadyToInitView true. It also re-derives the guide items, guide
        // image, the Tesla-guide flag and creditsPayments.
        this.connectorInfo.value = connector
    }

    override fun setLoading(loading: Boolean) {
        this.isLoading.value = loading
    }

    override fun setRegion(region: Region?) {
        // Null is accepted and turns off both isStartButtonEnabled and isCharging.
        this.region.value = region
    }

    override fun setShowErrorDialog(value: Boolean) {
        // The flag is named differently here: it drives showUnableToChargeDialog.
        this.showUnableToChargeDialog.value = value
    }

    override fun setSessionId(sessionId: String) {
        // Any non-blank id shows the charging guide; "" hides it again.
        this.sessionId.value = sessionId
    }

    override fun setUseCoupon(isUseCoupon: Boolean) {
        // Read lazily by paymentUrl, so the change applies on its next read.
        this.useCouponState.value = isUseCoupon
    }

    override fun setPaymentOptions(paymentOptions: List<PaymentOptionResponse>) {
        // The new list is stored before the selection is checked, so collectors may briefly see
        // the new options with the old selection.
        paymentOptionsState.value = paymentOptions
        // The current selection is kept if its id appears anywhere in the full list, not just in
        // the filtered visa or credits lists. For example, with "b" selected and the new list [a,
        // c], "a" is selected. An empty list selects "".
        if (paymentOptions.none { it.id == supplierName.value }) {
            selectPaymentOption(paymentOptions.firstOrNull()?.id ?: "")
        }
    }

    override fun setSupportsFenriTixInvoice(supportsFenriTixInvoice: Boolean) {
        this.isInvoiceOptionVisible.value = supportsFenriTixInvoice
    }

    override fun setCoupon(coupon: Coupon) {
        this.coupon.value = coupon
    }

    override fun selectPaymentOption(optionId: String) {
        // No check that optionId exists in the current options. Because StateFlow skips equal
        // values, re-selecting the same id emits nothing.
        this.supplierName.value = optionId
    }

    override fun setHasDebt(hasDebt: Boolean) {
        this.hasDebt.value = hasDebt
    }

    override fun setShowRedirectDialog(showDialog: Boolean) {
        this.showRedirectDialog.value = showDialog
    }

    override fun setChargingGuideVisible(visible: Boolean) {
        // Stores the guide's visibility under isFooterVisible.
        this.isFooterVisible.value = visible
    }

    override fun setSupportsViewPromotions(supportsViewPromotions: Boolean) {
        // False by default, so the coupon section stays hidden until promotions are reported as
        // supported.
        this.isCouponSectionVisible.value = supportsViewPromotions
    }
}
