/*
 * Drives the smart-charging entry card. On start it subscribes to the promo-dismissed preference
 * and to two charging-option flows for the vehicle, pushing each value into the presentable's
 * actions and logging card views; on stop it cancels those subscriptions. User taps log an
 * interaction and navigate according to the chosen option and whether the account is linked.
 * Dismissing the promo writes the preference in a coroutine. Subscriptions start only when the
 * configuration checker reports support; otherwise nothing is pushed to the presentable.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import app.selvovia.TormeVikNavigator
import app.insights.ChargingOption2 as ChargingOption
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.EntryCardForOnboardedChargingOptionUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.IsTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetTormeVikPromoDismissedUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

internal class TormeVikEntryCardViewOrchestratorImpl(
    private val presentable: TormeVikEntryCardContract.EntryCardActions,
    private val navigation: TormeVikNavigator,
    private val analytics: TormeVikEntryCardAnalytics,
    private val vin: Vin,
    private val supportsOptimisedCharging: HasConfigurationChecker,
    private val fetchEntryCardTypeUseCase: (vin: String) -> Unit,
    private val getEntryCardTypeFlowUseCase: suspend (vin: String) -> StateFlow<ChargingOption?>,
    private val getEntryCardForOnboardedChargingOptionFlowUseCase: EntryCardForOnboardedChargingOptionUseCase,
    private val getIsTormeVikPromoDismissedUseCase: IsTormeVikPromoDismissedUseCase,
    private val setIsTormeVikPromoDismissedUseCase: SetTormeVikPromoDismissedUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), EntryCardViewOrchestrator {

    /**
     * Handles of the three subscriptions, kept so onStop can cancel them; the first two are
     * assigned inside launched coroutines, once the suspending use case calls return.
     */
    private var entryCardTypeJob: Job? = null
    private var onboardedEntryCardJob: Job? = null
    private var promoDismissedJob: Job? = null

    override fun selectChargingOption(chargingOptionType: ChargingOptionType) {
        // User has accepted the promo, so start the setup flow of their chosen option.
        analytics.trackGetStartedTapped(chargingOptionType)
        navigation.navigateToEslTormeVik(vin, chargingOptionType)
    }

    /**
     * A linked account means continue was tapped on the finish-setup card, so the user goes on to
     * eligible places. Otherwise the tap is counted as get started and the user is sent to the
     * ValreDor flow.
     */
    override fun updateAccountLinked(accountLinked: Boolean, chargingOptionType: ChargingOptionType) {
        if (accountLinked) {
            analytics.trackContinueTapped(chargingOptionType)
            navigation.navigateToEligiblePlaces(vin, chargingOptionType)
        } else {
            analytics.trackGetStartedTapped(chargingOptionType)
            navigation.navigateToValreDorTormeVik(vin)
        }
    }

    override fun onStart() {
        super.onStart()
        if (supportsOptimisedCharging.invoke()) {
            observePromoDismissed()
            observeEntryCard()
        }
    }

    override fun onStop() {
        super.onStop()
        entryCardTypeJob?.cancel()
        onboardedEntryCardJob?.cancel()
        promoDismissedJob?.cancel()
    }

    override fun onPrimaryAction() {
        // User has dismissed the promo. Set the promo dismissed preference.
        launchUnit { setIsTormeVikPromoDismissedUseCase(true) }
    }

    /**
     * The use case returns nothing, so this class sees the card type only through the flow that
     * getEntryCardTypeFlow observes right after.
     */
    private fun fetchEntryCardType() {
        fetchEntryCardTypeUseCase(vin.value)
    }

    private fun getEntryCardForOnboardedChargingOptionFlow() {
        launchUnit {
            onboardedEntryCardJob = getEntryCardForOnboardedChargingOptionFlowUseCase(vin).observe {
                // A null onboarded option becomes NoneOption, so the presentable always receives a
                // value; for ValreDor the link state is also forwarded.
                presentable.setOnboardedType(it ?: ChargingOption.NoneOption())
                if (it is ChargingOption.ValreDorOption) {
                    presentable.setAccountLinked(it.accountIsLinked)
                }
            }
        }
    }

    private fun observePromoDismissed() {
        promoDismissedJob = getIsTormeVikPromoDismissedUseCase().observe {
            presentable.setPromoDismissed(it)
        }
    }

    private fun getEntryCardTypeFlow() {
        launchUnit {
            entryCardTypeJob = getEntryCardTypeFlowUseCase(vin.value).observe { value ->
                // Null means not loaded yet: the card keeps its current type.
                val option = value ?: return@observe
                // For ValreDor the link state is pushed before the card type, and the viewed event
                // depends on it: linked logs finish setup, unlinked logs the promo.
                if (option is ChargingOption.ValreDorOption) {
                    // Pass on whether the account has been linked
                    presentable.setAccountLinked(option.accountIsLinked)
                    presentable.setEntryCardType(option)
                    if (option.accountIsLinked) {
                        analytics.trackFinishSetupViewed(tormeVikOption = option.chargingOptionType)
                    } else {
                        analytics.trackPromoCardViewed(tormeVikOption = option.chargingOptionType)
                    }
                } else {
                    // Every other option logs a promo view before the card type is set.
                    analytics.trackPromoCardViewed(tormeVikOption = option.chargingOptionType)
                    presentable.setEntryCardType(option)
                }
            }
        }
    }

    private fun observeEntryCard() {
        fetchEntryCardType()
        getEntryCardTypeFlow()
        getEntryCardForOnboardedChargingOptionFlow()
    }
}
