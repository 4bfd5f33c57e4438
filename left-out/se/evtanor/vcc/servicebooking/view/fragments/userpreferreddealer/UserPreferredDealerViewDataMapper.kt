/*
 * Holds one dealer in a state flow and turns it into display strings: the name, composed address,
 * formatted phone number, distance label and opening hours each map the current dealer into their
 * own string flow. Calling setDealer replaces the dealer, and each derived flow maps from the new
 * value.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer

import com.galrebex.parch.asState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import app.devicestate.FormatPhoneNumberUseCase

class UserPreferredDealerViewDataMapper(
    private val presenter: DealerInformationPresenter,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase
) : DealerViewDataContract.Binding {
    /**
     * Starts from DealerModel.empty(), so the derived flows have a dealer to map before setDealer
     * is called.
     */
    val dealerState = MutableStateFlow(DealerModel.empty())

    override val name: StateFlow<String> = dealerState
        .map { it.name ?: "" }
        .asState("")

    override val composedAddress: StateFlow<String> = dealerState
        .map(presenter::getComposedAddressFromDealer)
        .asState("")

    override val formattedPhoneNumber: StateFlow<String> = dealerState
        .map { formatPhoneNumberUseCase(it.phoneNumber ?: "") }
        .asState("")

    override val distanceLabel: StateFlow<String> = dealerState
        .map { presenter.getDistanceLabelFormatted(it.distance) }
        .asState("")

    override val openingHours: StateFlow<String> = dealerState
        .map { it.openingHours ?: "" }
        .asState("")

    override fun setDealer(dealer: DealerModel) {
        // StateFlow skips a value equal to the current one, so setting an equal dealer emits
        // nothing new.
        dealerState.value = dealer
    }
}
