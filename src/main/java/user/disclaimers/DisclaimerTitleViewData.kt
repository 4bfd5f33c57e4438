/*
 * Supplies the disclaimers title as a state flow. The text is read from the helper once, at
 * construction, so later changes in the helper do not reach it.
 */
package user.disclaimers

import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper2
import kotlinx.coroutines.flow.MutableStateFlow
import user.disclaimers.DisclaimersViewContract.DisclaimersViewData

class DisclaimerTitleViewData(
    disclaimerTextHelper: PriceDisclaimerTextHelper2,
) : DisclaimersViewData {

    private val titleState = MutableStateFlow(disclaimerTextHelper.getDisclaimerText())
    override val title: MutableStateFlow<String>
        get() = titleState
}
