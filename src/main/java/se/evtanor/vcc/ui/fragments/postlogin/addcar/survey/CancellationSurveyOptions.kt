/*
 * Supplies the fixed list of five reasons the user can pick when pairing is cancelled. Each entry
 * pairs a string resource, which is the text shown, with a PairingCancellationOptions value that
 * identifies the choice. NONE_OF_THE_ABOVE is the last entry.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import com.galrebex.torravan.utils.TextData
import se.evtanor.vcc.R

class CancellationSurveyOptions : IcupCancellationSurveyViewData.CancellationSurveyData {
    /**
     * The list is built per instance, and createSurveyViewData returns a new instance on each
     * call, so callers never share one list object.
     */
    override val options = listOf(
        IcupCancellationSurveyViewData.OptionItem(
            TextData.resource(R.string.cancellation_reason_unclear_instructions),
            IcupCancellationSurveyViewData.PairingCancellationOptions.UNCLEAR_INSTRUCTIONS
        ),
        IcupCancellationSurveyViewData.OptionItem(
            TextData.resource(R.string.cancellation_reason_setup_on_all_car_keys),
            IcupCancellationSurveyViewData.PairingCancellationOptions.ALL_CAR_KEYS
        ),
        IcupCancellationSurveyViewData.OptionItem(
            TextData.resource(R.string.cancellation_reason_app_unable_to_detect_keys),
            IcupCancellationSurveyViewData.PairingCancellationOptions.FAILED_KEYS_DETECTION
        ),
        IcupCancellationSurveyViewData.OptionItem(
            TextData.resource(R.string.cancellation_reason_error_on_other_car),
            IcupCancellationSurveyViewData.PairingCancellationOptions.OTHER_CAR_ERROR
        ),
        IcupCancellationSurveyViewData.OptionItem(
            TextData.resource(R.string.cancellation_reason_none_of_above),
            IcupCancellationSurveyViewData.PairingCancellationOptions.NONE_OF_THE_ABOVE
        ),
    )
}
