/*
 * Content for a bottom sheet; its one case asks for feedback consent with two buttons.
 */
package teltavan.ui.state

import com.galrebex.teltavan.ui.safetycoachscoreoverview.model.ButtonData

internal sealed interface BottomSheetContent {

    data class FeedbackConsent(
        val titleId: Int,
        val messageId: Int,
        val agreeButton: ButtonData,
        val cancelButton: ButtonData,
    ) : BottomSheetContent
}
