/*
 * A closed set of screen states: error, loading, loaded data, or a successful consent revocation.
 * Only the data case carries content, and its boolean flags pick which buttons and info boxes
 * appear.
 */
package app.teltavan.ui2

import app.feedback3.FeedbackContent
import com.galrebex.torravan.utils.TextData

sealed interface TeltaVanState {

    data object Error : TeltaVanState

    data object Loading : TeltaVanState


    /**
     * bottomSheetContent and feedbackContent are nullable, so a loaded state can hold neither.
     */
    data class TeltaVanData(
        val partnerPillText: TextData,
        val offers: List<TeltaVanOffer>,
        val guideSteps: List<GuideStep>,
        val learnMoreArticles: List<TeltaVanArticle>,
        val showSetupButton : Boolean,
        val showLeaveButton : Boolean,
        val showSetupInfoBox : Boolean,
        val showLeaveInfoBox : Boolean,
        val bottomSheetContent: BottomSheetContent?,
        val feedbackContent : FeedbackContent?
    ) : TeltaVanState

    data object RevokeConsentSuccessful : TeltaVanState

}
