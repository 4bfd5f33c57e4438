package com.galrebex.service.booking.ui.views.userpreferreddealer

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.views.userpreferreddealer.UserPreferredDealerContract.ViewActions as Actions
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Class that handles the logical work for navigation on the View Layer for [PreferredDealerView]
 *
 * @property presentable Handles the UI state for the layout and user interactions
 * @property navigation Handles the navigation
 * @property analytics Handles the analytics
 * @property selectedDealerUseCase Retrieves the selected dealer object information
 * @constructor that creates an implementation of a [PreferredDealerView]
 */
internal class PreferredDealerViewOrchestrator(
    private val presentable: Actions,
    navigation: UserPreferredDealerNavigation,
    private val analytics: PreferredDealerAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedDealerUseCase: DealerFlowProvider,
) : PreferredDealerView,
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    ) {
    /**
     * Keeps the screen-specific type, because the parameter is also passed to the base class.
     */
    private val navigation = navigation

    /**
     * Callback for [PreferredDealerView.onChangeDealerClicked]
     *
     */
    override fun onChangeDealerClicked() {
        analytics.trackSelectAnotherRetailerTap()
        navigation.openRetailerSelection()
    }

    /**
     * Callback for [PreferredDealerView.onCallDealerClicked]
     *
     */
    override fun onCallDealerClicked() {
        // Returns early if no dealer is selected or the dealer has no phone number. In that case
        // the tap is not tracked and the dialer is not opened.
        val phoneNumber = selectedDealerUseCase().value?.phoneNumber ?: return
        analytics.trackPhoneNumberTap()
        navigation.dialPhone(phoneNumber)
    }

    /**
     * Callback for [PreferredDealerView.onServicesClicked]
     *
     */
    override fun onServicesClicked() {
        analytics.trackNextTap()
        navigation.openServicesList()
    }

    /**
     * Callback for [PreferredDealerView.onResume]
     *
     */
    override fun onResume() {
        super.onResume()
        // Tracked on every resume, and only while a dealer is selected.
        selectedDealerUseCase().value?.let {
            analytics.trackPreferredRetailer(name = it.name, parmaCode = it.parmaCode)
        }
    }

    /**
     * Callback for [PreferredDealerView.onStart]
     *
     */
    override fun onStart() {
        super.onStart()
        updateDealerView()
    }

    /**
     * Retrieves dealer information through use case and sends it as input to View Model
     *
     */
    fun updateDealerView() {
        // Reads the current value once, so later dealer changes reach the presentable only on the
        // next start.
        selectedDealerUseCase().value?.let {
            presentable.selectDealer(it)
        }
    }

    /**
     * Handle the email clicked event. This will navigate to the email application.
     */
    override fun onEmailClicked() {
        // Does nothing when no dealer is selected or the dealer has no email. No analytics event
        // is sent for this tap.
        selectedDealerUseCase().value?.let { dealer ->
            dealer.email?.let { navigation.sendEmail(it) }
        }
    }
}
