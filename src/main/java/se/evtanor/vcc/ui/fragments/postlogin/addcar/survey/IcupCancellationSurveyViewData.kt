/*
 * Declares the view-data contracts and option types for the cancellation survey, with one
 * interface combining the presentable and option-list roles.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import com.galrebex.torravan.utils.TextData

interface IcupCancellationSurveyViewData {
    interface SurveyPresentable

    interface OptionItemsProvider {
        val options:List<OptionItem>
    }

    /**
     * A single object implementing this can serve as both the presentable and the option source.
     */
    interface CancellationSurveyData: SurveyPresentable, OptionItemsProvider

    enum class PairingCancellationOptions {
        OTHER_CAR_ERROR,
        ALL_CAR_KEYS,
        FAILED_KEYS_DETECTION,
        UNCLEAR_INSTRUCTIONS,
        NONE_OF_THE_ABOVE
    }

    /**
     * Pairs the text shown for an option with the choice it reports.
     */
    data class OptionItem (
        val primaryText:TextData,
        val option:PairingCancellationOptions,
    )

    companion object
}
