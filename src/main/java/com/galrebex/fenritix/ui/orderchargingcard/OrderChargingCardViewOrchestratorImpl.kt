package com.galrebex.fenritix.ui.orderchargingcard

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import phonenumber.PhoneNumberProvider

/**
 * This class serves as a link between UI, navigation and analytics
 * by extending [BaseViewOrchestrator], and as such delegates how events
 * are handled between systems of the app, if needed.
 *
 * @property analytics provides functions to track analytics during the component
 * life cycle
 * @property navigation implements the navigation of the application
 * @property presentable the presentation logic for the view
 * @property viewCoroutineScope all coroutines that will be launched in the view layer, will utilise
 * this scope
 */
internal class OrderChargingCardViewOrchestratorImpl(
    private val presentable: OrderChargingCardViewModel.Presentable,
    private val navigation: GetVehicleUseCase,
    private val analytics: ConfigureUserMarketUseCase,
    private val phoneNumberProvider: PhoneNumberProvider,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope,
),
    OrderChargingCardViewOrchestrator {
    override fun onStart() {
        super.onStart()
        // Runs after the base start handling, and again on every later start.
        loadPhoneNumber()
    }

    override fun onCallClicked() {
        val phoneNumber = presentable.phoneNumber
        // Until a phone number has been shown, a tap does nothing: no call is tracked and nothing
        // is dialed.
        if (phoneNumber != null) {
            analytics.trackCall()
            navigation.dial(phoneNumber)
        }
    }

    override fun onBackPressed() {
        navigation.back()
    }

    /**
     * Only a successful result is passed to the presentable. A failure is dropped without showing
     * anything.
     */
    fun loadPhoneNumber() = launchInViewScope {
        phoneNumberProvider.getPhoneNumber()
            .onSuccess { presentable.showPhoneNumber(it) }
    }
}
