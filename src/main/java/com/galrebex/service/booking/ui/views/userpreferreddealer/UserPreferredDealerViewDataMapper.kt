package com.galrebex.service.booking.ui.views.userpreferreddealer

import com.galrebex.parch.toStateFlow
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import booking.model.DealerModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.devicestate.FormatPhoneNumberUseCase

internal class UserPreferredDealerViewDataMapper(
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    override val supportsComposeNavigation: Boolean,
) : UserPreferredDealerContract.Orchestrator {
    /**
     * This is the single source for every text below. It starts from an empty dealer, so views
     * show blank fields until a dealer is selected.
     */
    val dealerState: MutableStateFlow<DealerModel> = MutableStateFlow(DealerModel.empty())

    override val dealerName: StateFlow<String> =
        dealerState.map { it.name.orEmpty() }.toStateFlow("")

    override val dealerAddress: StateFlow<String> =
        dealerState.map { dealerInformationTextHelper.getDealerText(it) }.toStateFlow("")

    /**
     * A missing number is formatted as an empty string, never null.
     */
    override val phoneNumber: StateFlow<String> =
        dealerState.map {
            formatPhoneNumberUseCase.format(
                it.phoneNumber.orEmpty(),
            )
        }.toStateFlow("")

    override val dealerEmail: StateFlow<String> =
        dealerState.map { it.email.orEmpty() }.toStateFlow("")

    override val distanceText: StateFlow<String> =
        dealerState.map { dealerInformationTextHelper.getMileageText(it.distance) }.toStateFlow("")

    override val openingHours: StateFlow<String> =
        dealerState.map { it.openingHours.orEmpty() }.toStateFlow("")

    override fun selectDealer(dealer: DealerModel) {
        // StateFlow compares by equals, so selecting a dealer equal to the current one emits
        // nothing and the derived texts are not recomputed.
        dealerState.value = dealer
    }
}
