/*
 * Drives the verify screen. It answers user actions by logging analytics, by navigating, or by
 * setting a NonConnectedVerifyEvent on the presentable. On start it fetches the car's side image
 * for the header. Tapping verify runs the connection check for the vin, sets Loading, and then
 * replaces it with Verified or NotConnected.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.NonConnectedVerifyViewData.ViewStateMutator
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.CheckNonConnectedVehicleUseCase

class NonConnectedVerifyViewOrchestratorImpl(
    private val presentable: ViewStateMutator,
    private val navigation: NonConnectedVerifyNavigation,
    private val analytics: NonConnectedVerifyAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val vin: String,
    private val getCarLeftSideImageUseCase: CarLeftSideImageUseCase,
    private val checkNonConnectedVehicleUseCase: CheckNonConnectedVehicleUseCase,
) : BaseViewOrchestrator(navigation = navigation, viewCoroutineScope = viewCoroutineScope),
    NonConnectedVerifyOrchestrator {

    override fun onStart() {
        // The base start logic runs before the header image load begins and before the prompt
        // event is tracked.
        super<BaseViewOrchestrator>.onStart()
        loadHeaderImage()
        analytics.trackNonConOwnershipPrompt()
    }

    override fun onBackClick() {
        navigation.goBack()
    }

    override fun onSkipClick() {
        analytics.trackTapSkip()
        navigation.openBottomTabs()
    }

    override fun onTryAgainClick() {
        analytics.trackTapTryAgain()
        // Try again does not rerun the check, because only onVerifyConnectClick calls the use
        // case. This handler just moves the state to Dismissed.
        presentable.setState(NonConnectedVerifyEvent.Dismissed)
    }

    override fun onVerifyGuideClick() {
        analytics.trackTapVerifyMyself()
        navigation.openVerifyGuide()
    }

    override fun onVerifyConnectClick() {
        launchUnit {
            analytics.trackTapVerificationCompleted()
            // Loading is set before the call, so the state stays Loading until one of the branches
            // below replaces it.
            presentable.setState(NonConnectedVerifyEvent.Loading)
            checkNonConnectedVehicleUseCase.invoke(vin)
                .onSuccess { isVerified ->
                    if (isVerified) {
                        analytics.trackVerificationSuccessful()
                        presentable.setState(NonConnectedVerifyEvent.Verified)
                    } else {
                        analytics.trackVerificationUnsuccessful()
                        presentable.setState(NonConnectedVerifyEvent.NotConnected)
                    }
                }.onFailure {
                    analytics.trackVerificationUnsuccessful()
                    presentable.setState(NonConnectedVerifyEvent.NotConnected)
                }
        }
    }

    override fun onNotNowClick() {
        analytics.trackTapNotNow()
        navigation.openBottomTabs()
    }

    override fun onVerifyDoneConfirmClick() {
        navigation.openBottomTabs()
    }

    private fun loadHeaderImage() {
        launchUnit {
            // If the image lookup fails or returns null, the result is dropped without notice and
            // setImgUrl is never called, so the header gets no URL.
            getCarLeftSideImageUseCase(vin).getOrNull()?.let { imgUrl -> presentable.setImgUrl(imgUrl) }
        }
    }
}
