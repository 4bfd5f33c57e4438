/*
 * Builds the preferred dealer orchestrator from a text helper, a phone number formatter and a
 * navigation flag, passing each through by name and exposing only the Orchestrator type to
 * callers.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer

import app.devicestate.FormatPhoneNumberUseCase
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper

public fun UserPreferredDealerContract.Companion.createUserPreferredDealerViewData(
    dealerInformationTextHelper: DealerInformationTextHelper,
    formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    supportsComposeNavigation: Boolean,
): UserPreferredDealerContract.Orchestrator = UserPreferredDealerViewDataMapper(
    dealerInformationTextHelper = dealerInformationTextHelper,
    formatPhoneNumberUseCase = formatPhoneNumberUseCase,
    supportsComposeNavigation = supportsComposeNavigation
)
