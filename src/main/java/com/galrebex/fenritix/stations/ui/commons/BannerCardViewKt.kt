/*
 * Chooses at most one station-details banner from the user's eligibility status and several
 * boolean flags, each read from a flow in the view data via collectAsState. The decision is a when
 * on userStatus. The chosen banner is drawn by an orchestrator method or by the debt alert
 * component, and the same modifier is passed through in every case. Because every value comes from
 * Compose State, a new emission recomposes this function and may switch or remove the banner.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.component.ui.debtalert.FenriTixDebtAlertComponent
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.stations.ui.details.StationDetailsView
import com.galrebex.fenritix.stations.ui.details.StationDetailsViewData

@Composable
internal fun ShowBannerCardView(
    viewData: StationDetailsViewData.StationDetailsState,
    orchestrator: StationDetailsView,
    modifier: Modifier
) {
    // All flows are collected at the top, before branching, so their collectors stay in the
    // composition whichever branch runs.
    val eligibilityState: State<FenriTixEligibilityState> =
        viewData.eligibility.collectAsState()
    val showOpeningTimesState: State<Boolean> = viewData.showOpeningTimes.collectAsState()
    val isFenriTixEnabledState: State<Boolean> = viewData.isFenriTixEnabled.collectAsState()
    val isNonFullySetupUserState: State<Boolean> = viewData.isNonFullySetupUser.collectAsState()
    val isFullySetupUserState: State<Boolean> = viewData.isFullySetupUser.collectAsState()
    val showLastChargedDateState: State<Boolean> = viewData.showLastChargedDate.collectAsState()
    val vinState: State<Vin?> = viewData.vin.collectAsState()
    when (eligibilityState.value.userStatus) {
        // A disabled user gets no banner at all.
        UserStatus.DISABLED -> {
        }

        UserStatus.INELIGIBLE -> {
            // The reminder needs both flags to agree. For example, with the feature enabled but
            // isNonFullySetupUser true, nothing is shown.
            if (isFenriTixEnabledState.value && !isNonFullySetupUserState.value) {
                orchestrator.disclaimerAgreementConsentReminderBanner(modifier)
            }
        }

        UserStatus.ELIGIBLE -> orchestrator.chargeOnTheGoCardBanner(modifier)

        UserStatus.REGISTERED -> {
            // Only the first missing setup step gets a banner
            if (eligibilityState.value.hasPaymentMethod.not()) {
                orchestrator.addPaymentMethodCardBanner(modifier)
            } else if (eligibilityState.value.hasRfid.not()) {
                // When the RFID is missing, the opening-times flag picks between two charging-card
                // variants.
                if (showOpeningTimesState.value) {
                    orchestrator.danaosConnectChargingCardBanner(modifier)
                } else {
                    orchestrator.connectChargingCardBanner(modifier)
                }
            } else {
                // This point is reached with both a payment method and an RFID present. If
                // showLastChargedDate is set, the debt alert needs a VIN, and a null VIN shows
                // nothing. Otherwise the setup banner appears only when isFullySetupUser is true.
                if (showLastChargedDateState.value) {
                    val vin = vinState.value
                    if (vin != null)
                        FenriTixDebtAlertComponent(modifier, vin)
                } else {
                    if (isFullySetupUserState.value) {
                        orchestrator.completeAccountSetupCardBanner(modifier)
                    }
                }
            }
        }
    }
}
