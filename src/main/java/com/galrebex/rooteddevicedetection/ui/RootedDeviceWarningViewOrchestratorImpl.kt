/*
 * Drives the warning screen. Acknowledgement state is passed to the presentable and quit to
 * navigation. Continue runs the acknowledge use case before navigating up.
 */
package com.galrebex.rooteddevicedetection.ui

import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.rooteddevicedetection.domain.usecases.AcknowledgeRootedDeviceWarningUseCase
import kotlinx.coroutines.CoroutineScope

internal class RootedDeviceWarningViewOrchestratorImpl(
    private val presentable: RootedDeviceWarningContract.WarningAcknowledger,
    private val navigation: RootedDeviceWarningNavigation,
    viewCoroutineScope: CoroutineScope,
    private val acknowledgeRootedDeviceWarningUseCase: AcknowledgeRootedDeviceWarningUseCase
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    RootedDeviceWarningViewOrchestrator {

    override fun setWarningAcknowledged(warningAcknowledged: Boolean) {
        presentable.setWarningAcknowledged(warningAcknowledged)
    }

    override fun quit() {
        navigation.quit()
    }

    // Back presses are always consumed on this screen.
    override fun onBackPressed() = true

    override fun onStart() {
        launchUnit {
            withSpan("Rooted device warning") {
                // The qualified super picks BaseViewOrchestrator's onStart because the interface
                // also declares onStart. Running it inside withSpan wraps the base start work in a
                // span named Rooted device warning.
                super<BaseViewOrchestrator>.onStart()
            }
        }
    }

    override fun onContinueButtonClicked() {
        launchUnit {
            // This call is awaited before navigating up, so the acknowledgement attempt finishes
            // before the screen is left. Its Result is not inspected, so navigation follows either
            // way.
            acknowledgeRootedDeviceWarningUseCase.invoke()
            navigation.navigateToContinue()
        }
    }
}
