/*
 * Drives the preferred-dealer screen: each click handler records an analytics event before it
 * navigates, onStart shows the selected dealer, and onResume records a screen view. The dealer is
 * read from SelectedDealerUseCase on every call rather than kept in a field.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.AppointmentSummaryViewDataMapper.DealerSelection

internal class UserPreferredDealerViewOrchestratorImpl(
    private val presentable: DealerSelection,
    private val navigation: UserPreferredDealerNavigation,
    private val analytics: UserPreferredDealerAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedDealerUseCase: SelectedDealerUseCase
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    UserPreferredDealerOrchestrator {

    override fun onCallDealerClicked() {
        // If no dealer is selected or its phone number is null, the click does nothing, so neither
        // analytics nor navigation fire.
        selectedDealerUseCase().value?.let { dealer ->
            val phoneNumber = dealer.phoneNumber
            if (phoneNumber != null) {
                analytics.trackCallDealerClicked()
                navigation.callDealer(phoneNumber)
            }
        }
    }

    override fun onCloseClicked() {
        analytics.trackCloseClicked()
        navigation.close()
    }

    override fun onBackToBookingClicked() {
        analytics.trackBackToBookingClicked()
        navigation.backToBooking()
    }

    /**
     * Leaves the view untouched when no dealer is selected; it runs on each onStart, so returning
     * to the screen shows the latest selection.
     */
    fun showSelectedDealer() {
        val selectedDealerModel = selectedDealerUseCase().value
        if (selectedDealerModel != null) presentable.showDealer(selectedDealerModel)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        showSelectedDealer()
    }

}
