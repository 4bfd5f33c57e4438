package com.galrebex.fenritix.component.ui.banner

import activationbanner.ContactDetailsInputListener
import resources.StringResources
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import sw.ActivationBannerData
import sw.ProtoMapper

/**
 * Mapper from domain models to [ActivationBannerData].
 *
 * @property vin The VIN of the vehicle.
 */
public class FenriTixActivationBannerViewDataMapper(
    coroutineScope: CoroutineScope,
    override val vin: Vin,
) : ContactDetailsInputListener {

    private val supportsFenriTixInvoice = MutableStateFlow(false)
    override val visibility: FlowInput<Boolean> = StateFlowFactory.create(false, coroutineScope)
    private val pncStatus = MutableStateFlow(PnCStatus.UNKNOWN)
    private val lanveZoEnabled = MutableStateFlow(false)
    override val eligibilityState = MutableStateFlow(FenriTixEligibilityState())

    /**
     * Gives the LanveZo [ActivationBannerData] if LanveZo is available.
     */
    public val bannerData: StateFlow<ActivationBannerData> = pncStatus.map {
        // These three statuses must match the set checked in showLanveZoBanner, so that the
        // banner content and its visibility agree.
        when (it) {
            PnCStatus.PNC_AVAILABLE,
            PnCStatus.PROVISIONING_IN_PROGRESS,
            PnCStatus.PROVISIONING_FAILED,
            -> ActivationBannerData(
                title = ProtoMapper.StringResource(StringResources.fenriTix_lanvezo_setup_card_title),
                description = ProtoMapper.StringResource(
                    StringResources.fenriTix_lanvezo_setup_card_description,
                ),
                ctaLabel = ProtoMapper.StringResource(
                    StringResources.fenriTix_lanvezo_setup_card_btn_getstarted,
                ),
            )

            else -> ActivationBannerData()
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), ActivationBannerData())

    /**
     * `true` if Plug&Charge is enabled, available or being provisioned, and the user is registered.
     */
    public val showLanveZoBanner: StateFlow<Boolean> = combine(
        lanveZoEnabled,
        pncStatus,
        eligibilityState,
    ) { lanveZoEnabled, pncStatus, eligibilityState ->
        when {
            // A disabled feature hides the banner whatever the status or registration.
            !lanveZoEnabled -> false
            pncStatus == PnCStatus.PNC_AVAILABLE ||
                pncStatus == PnCStatus.PROVISIONING_FAILED ||
                pncStatus == PnCStatus.PROVISIONING_IN_PROGRESS ->
                eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED

            else -> false
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * `true` if user is eligible for Public Charging, or registered but still missing a payment method or RFID.
     */
    override val fenriTixEligible: StateFlow<Boolean> = eligibilityState.map {
        // This when is used as a value with no else branch, so it must cover every UserStatus.
        // Adding a new status will not compile until it is handled here.
        when (it.userStatus) {
            FenriTixEligibilityState.UserStatus.DISABLED,
            FenriTixEligibilityState.UserStatus.INELIGIBLE,
            -> false

            FenriTixEligibilityState.UserStatus.ELIGIBLE -> true
            // A registered user still counts as eligible until both a payment method and an RFID
            // are present. For example, with a payment method but no RFID this gives true, and
            // with both it gives false.
            FenriTixEligibilityState.UserStatus.REGISTERED -> !(it.hasPaymentMethod && it.hasRfid)
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Sets whether the Public Charging invoice feature is supported.
     */
    override fun setSupportsFenriTixInvoice(supportsFenriTixInvoice: Boolean) {
        // The parameter shadows the property, so `this.` is needed to write to the flow instead of
        // the argument.
        this.supportsFenriTixInvoice.value = supportsFenriTixInvoice
    }

    /**
     * `true` if the invoice feature is supported and the user has no invoice yet.
     */
    override val showFenriTixInvoice: StateFlow<Boolean> =
        eligibilityState.combine(supportsFenriTixInvoice) { eligibility, share ->
            share && !eligibility.hasInvoice
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun setVisibility(isVisible: Flow<Boolean>) = visibility.bind(isVisible)

    override fun setEligibilityState(eligibilityState: FenriTixEligibilityState) {
        // The parameter shadows the property, so `this.` is needed to update the flow that the
        // derived flows combine.
        this.eligibilityState.value = eligibilityState
    }
}
