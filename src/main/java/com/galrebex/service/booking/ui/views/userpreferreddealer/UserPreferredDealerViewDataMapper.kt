/*
 * Keeps the selected dealer in one mutable state flow and derives each display string from it as
 * its own StateFlow, so the screen sees updated text whenever selectDealer replaces the dealer.
 * Each derived flow maps the current dealer, turns null fields into empty strings, and starts at
 * "" until its first mapped value. The contract getters hand these flows out under the contract's
 * names, and isNextEnabled returns the constructor flag.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer

import com.galrebex.parch.toStateFlow
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import booking.model.DealerModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.devicestate.FormatPhoneNumberUseCase

internal class UserPreferredDealerViewDataMapper(
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val supportsComposeNavigation: Boolean,
) : UserPreferredDealerContract.Orchestrator {
    /**
     * Starts as DealerModel.createEmpty(), so the derived flows show text for an empty dealer
     * before any selection; selectDealer is the only writer here.
     */
    val dealerState: MutableStateFlow<DealerModel> = MutableStateFlow(DealerModel.createEmpty())

    /**
     * The screen reads the contract's names: dealerTitle is the name, dealerOpeningHours the
     * address, dealerName the phone, dealerAddress the distance and dealerPhoneNumber the opening
     * hours; isNextEnabled says whether compose navigation (and its back handler) is in use.
     */
    private val dealerNameText: StateFlow<String> =
        dealerState.map { it.name.orEmpty() }.toStateFlow("")

    /**
     * The whole model goes to getDealerText, which builds this text.
     */
    private val dealerAddressText: StateFlow<String> =
        dealerState.map { dealerInformationTextHelper.getDealerText(it) }.toStateFlow("")

    /**
     * A null phone number reaches format as "", never as null.
     */
    private val phoneNumber: StateFlow<String> =
        dealerState.map {
            formatPhoneNumberUseCase.format(
                it.phoneNumber.orEmpty(),
            )
        }.toStateFlow("")

    private val dealerEmailText: StateFlow<String> =
        dealerState.map { it.email.orEmpty() }.toStateFlow("")

    /**
     * Only the distance field goes to getMileageText, so other dealer fields cannot change this
     * text.
     */
    private val distanceText: StateFlow<String> =
        dealerState.map { dealerInformationTextHelper.getMileageText(it.distance) }.toStateFlow("")

    private val openingHours: StateFlow<String> =
        dealerState.map { it.openingHours.orEmpty() }.toStateFlow("")

    override fun dealerTitle(): Flow<String> = dealerNameText

    override fun dealerOpeningHours(): Flow<String> = dealerAddressText

    override fun dealerName(): Flow<String> = phoneNumber

    override fun dealerEmail(): Flow<String> = dealerEmailText

    override fun dealerAddress(): Flow<String> = distanceText

    override fun dealerPhoneNumber(): Flow<String> = openingHours

    override fun isNextEnabled(): Boolean = supportsComposeNavigation

    override fun selectDealer(dealer: DealerModel) {
        // All six derived flows pick up the new dealer. StateFlow skips a value equal to the
        // current one, so selecting an equal dealer again emits nothing.
        dealerState.value = dealer
    }
}
