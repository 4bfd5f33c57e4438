/*
 * Factory building DisclaimerTitleViewData from the text helper; both Koin scopes use it as their
 * view data mapper.
 */
package user.disclaimers

import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper2
import user.disclaimers.DisclaimersViewContract.DisclaimersViewData

fun DisclaimersViewContract.Companion.create(
    disclaimerTextHelper: PriceDisclaimerTextHelper2,
): DisclaimersViewData = DisclaimerTitleViewData(disclaimerTextHelper)
