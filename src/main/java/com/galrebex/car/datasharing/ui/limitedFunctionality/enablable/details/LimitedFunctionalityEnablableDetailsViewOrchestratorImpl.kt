/*
 * Handles the data-sharing details screen's user actions: it records analytics, closes the screen
 * on dismiss or cancel, and starts data-sharing activation for the selected vehicle. Activation
 * runs in the view coroutine scope. The presenter is marked in progress just before the use case
 * call, and the screen closes after either outcome.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.details

import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.icup.pairing.pairing.usecase.PririNoRequestDataSharingActivationUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class LimitedFunctionalityEnablableDetailsViewOrchestratorImpl(
    private val navigation: Navigation,
    private val analytics: LimitedFunctionalityEnablableDetailsAnalytics,
    private val presentable: Presentable,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val pririNoRequestDataSharingActivationUseCase: PririNoRequestDataSharingActivationUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), ConnectYourAppNavigation {

    /**
     * The base start logic runs first, then the screen view is tracked.
     */
    override fun onStart() {
        super.onStart()

        analytics.trackScreenView()
    }

    /**
     * Dismissing closes the screen without the cancel analytics event.
     */
    override fun onDismiss() {
        navigation.close()
    }

    override fun onCancelClick() {
        analytics.trackCancelClick()
        navigation.close()
    }

    override fun onTurnOnDataSharingClick() {
        analytics.trackTurnOnDataSharingClick()
        launchInViewScope {
            // With no selected VIN the block returns null before any progress is shown.
            val vin: Vin = getSelectedVin().value ?: return@launchInViewScope null

            presentable.setInProgress(true)
            val result = pririNoRequestDataSharingActivationUseCase(vin.asString())
            // Failure and success each record their own analytics event, and both close the
            // screen.
            if (result.isFailure) {
                analytics.trackDataSharingActivationFailed()
                navigation.close()
            }

            if (result.isSuccess) {
                analytics.trackDataSharingActivationSucceeded()
                navigation.close()
            }
            // The Result is the value of the launched block.
            result
        }
    }
}
