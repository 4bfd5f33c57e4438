/*
 * Drives the account linking entry point for one car. On start it hands the presentable the
 * not-linked flow for the car's VIN and logs a display event each time that flow reports true. A
 * click reads the car's current information once, picks a link creation option in a fixed priority
 * order, logs it and navigates to the matching flow.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class AccountLinkingGuideEntryPointOrchestratorImpl(
    private val vin: Vin,
    private val presentable: AccountLinkingPresentable.NotLinkedWriter,
    private val navigation: GuideNavigator,
    private val analytics: AccountLinkingGuideAnalytics,
    private val isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), AccountLinkingGuideOrchestrator {

    /**
     * Each of these helpers only checks whether the car lists that option in
     * accountLinkCreationOptions, so several can be true at once.
     */
    fun CarInformation2.hasSpa2AndroidLogin(): Boolean {
        return accountLinkCreationOptions.contains(AccountLinkCreationOptions.SPA2_ANDROID_LOGIN)
    }

    fun CarInformation2.hasScanQrCodeSpaCmaAndroid(): Boolean {
        return accountLinkCreationOptions.contains(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID)
    }

    fun CarInformation2.hasScanQrCodeSpa2Android(): Boolean {
        return accountLinkCreationOptions.contains(AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID)
    }

    fun CarInformation2.hasScanQrCodeGeelyAndroid(): Boolean {
        return accountLinkCreationOptions.contains(AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID)
    }

    override fun onStart() {
        super.onStart()
        presentCarLinkedState()
        observe(presentable.notLinked) { isNotLinked ->
            if (isNotLinked) {
                analytics.trackLearnMoreTapped()
            }
        }
    }

    fun presentCarLinkedState() = launchUnit {
        // Passes the use case's flow itself to the presentable rather than a single collected
        // value.
        presentable.setNotLinked(isCarNotLinkedUseCase(vin.value))
    }

    override fun onCloseRequested() = navigation.close()

    override fun onAccountLinkingGuideClicked() = launchUnit {
        // Takes the current value once instead of waiting for an emission. A null value or a
        // supportsAccountLinking that is not true makes the click do nothing.
        val carInfo = getCarInformationFlowUseCase
            .observeCarInformation(vin)
            .value

        if (carInfo?.supportsAccountLinking == true) {
            // The first match wins. A car listing both SCAN_QR_CODE_SPA2_ANDROID and
            // SPA2_ANDROID_LOGIN goes to the Spa2 scan, not the first-time guide. A car listing
            // none of the four gets no event and no navigation.
            when {
                carInfo.hasScanQrCodeSpaCmaAndroid() -> {
                    analytics.trackSpaCmaQrScan()
                    navigation.navigateToSpaCmaScan()
                }

                carInfo.hasScanQrCodeSpa2Android() -> {
                    analytics.trackSpa2QrScan()
                    navigation.navigateToSpa2Scan()
                }

                carInfo.hasScanQrCodeGeelyAndroid() -> {
                    analytics.trackGeelyQrScan()
                    navigation.navigateToGeelyScan()
                }

                carInfo.hasSpa2AndroidLogin() -> {
                    analytics.trackSpa2Login()
                    navigation.navigateToFirstTimeGuide()
                }
            }
        }
    }
}
