/*
 * Drives a car setup screen. On start it launches two separate coroutines in the view scope. The
 * first reads the car information once, passes its display name to analytics and, unless the car
 * is an EX30, to the presenter. The second runs the digital-services check and then the
 * digital-key check, and tells the presenter when both are done. The loaded carInformation is
 * shared state that the navigation callbacks read for their analytics name, which is empty until
 * it arrives.
 */
package com.galrebex.remotesetup.ui.setup

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.KeyType
import com.galrebex.domain.home.usecase.IsCarEX30UseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import digitalkey.GetDigitalKeyListUseCase
import digitalkey.SupportsDigitalKeyUseCase
import digitalservices.GetDigitalServicesConsentStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SetupCarViewOrchestratorImpl(
    private val presentable: ErsScreenNavigatorPresenter,
    private val navigation: Navigation,
    private val analytics: ConsentNavigation,
    private val vin: Vin,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val supportsActivateHuanfuIITC: CarToolingSupportFlag,
    private val isCarEX30UseCase: IsCarEX30UseCase,
    private val getDigitalServicesConsentStatus: GetDigitalServicesConsentStatusUseCase,
    private val supportsDigitalKeySetupOnboarding: CarToolingSupportFlag,
    private val supportsDigitalKeyUseCase: SupportsDigitalKeyUseCase,
    private val getDigitalKeyListUseCase: GetDigitalKeyListUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ConnectYourAppNavigation {
    /**
     * Stays null until loadCarInformation finds a value, and stays null if the flow's current
     * value is null.
     */
    private var carInformation: CarInformation? = null

    /**
     * Returns an empty string while carInformation or its displayName is null.
     */
    private fun readDisplayName(): String {
        return carInformation?.displayName.orEmpty()
    }

    override fun onStart() {
        super.onStart()
        loadCarInformation()
        // These are separate coroutines, so the setup checks do not wait for the car information
        // to load.
        runSetupSteps()
    }

    fun runSetupSteps() {
        // The two checks run one after the other, and onSetupStepsCompleted is called even when
        // either check returns early.
        launchInViewScope {
            checkDigitalServiceStatus()
            checkDigitalKeySetup()
            presentable.onSetupStepsCompleted()
        }
    }

    private fun loadCarInformation() {
        launchInViewScope {
            // Takes the flow's current value once instead of collecting it, so later updates are
            // not picked up.
            getCarInformationFlowUseCase
                .execute(vin)
                .value
                ?.let {
                    carInformation = it
                    analytics.setCarDisplayName(it.displayName)
                }
            // The result is a nullable Boolean, so null counts as not EX30 and the car name is
            // still set.
            val isCarEX30 = isCarEX30UseCase(vin.value).first()
            if (isCarEX30 != true) {
                // Can pass null when no car information was found.
                presentable.setCarName(carInformation?.displayName)
            }
        }
    }

    suspend fun checkDigitalServiceStatus() {
        // Both gates must pass: the flag must be on and the EX30 check must be exactly true. A
        // null result skips the check.
        if (!supportsActivateHuanfuIITC()) {
            return
        }
        if (isCarEX30UseCase(vin.value).first() != true) {
            return
        }
        // A failure result shows nothing.
        getDigitalServicesConsentStatus(vin)
            .onSuccess { status ->
                presentable.showDigitalServicesConsentStatus(status)
            }
    }

    suspend fun checkDigitalKeySetup() {
        if (!supportsDigitalKeySetupOnboarding()) {
            return
        }
        val supportedByOsAndModel =
            supportsDigitalKeyUseCase.isSupported(
                vin = vin,
                supportedDigitalKeyCarModels = true,
                supportedAndroidOsVersion = true,
            )
        if (!supportedByOsAndModel) {
            return
        }
        // An empty key list or a failure both report false; true needs at least one OWNER key.
        getDigitalKeyListUseCase(vin)
            .onSuccess { keys ->
                presentable.showDigitalKeyOwner(keys.any { it.type == KeyType.OWNER })
            }
            .onFailure {
                presentable.showDigitalKeyOwner(false)
            }
    }

    override fun onAuthorizationRedirect(completed: Boolean, url: String?) {
        // Does nothing when completed is true or the url is null or empty.
        if (!completed && !url.isNullOrEmpty()) {
            analytics.trackAuthorizationRedirect(carDisplayName = readDisplayName())
            navigation.navigateToAuthorization(vin, url)
        }
    }

    override fun onCarSetupResult(completed: Boolean) {
        // Only a false completed value tracks the event and navigates to VIN setup.
        if (!completed) {
            analytics.trackCarSetupCompleted(carDisplayName = readDisplayName())
            navigation.navigateToVinSetup(vin)
        }
    }

    override fun onBackPressed(): Boolean {
        launchInViewScope {
            analytics.trackSkipNowClicked(carDisplayName = readDisplayName())
            navigation.navigateToNextStep()
        }
        // Always reports the back press as handled, after starting the same tracking and
        // navigation as skip.
        return true
    }

    override fun onSkipNowClicked() {
        launchInViewScope {
            analytics.trackSkipNowClicked(carDisplayName = readDisplayName())
            navigation.navigateToNextStep()
        }
    }
}
