/*
 * Maps RemoveCardSheetStateData into RemoveCardSheetState. It copies the loading, progress and
 * warning flags and builds the title, title content description and description texts. Each text
 * helper branches on the same value, paymentInstrument?.expiryDate?.isCurrentOrFuture. That value
 * is true for a current card, false for an expired card, which is shown with manage wording, or
 * null when the instrument or expiry is missing. Null falls back to the remove wording.
 */
package payment.card2

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import time.isCurrentOrFuture
import ui.removecard.RemoveCardSheetState
import ui.removecard.RemoveCardSheetStateData

class DefaultCardStateMapper : CardStateMapper {
    override fun map(stateData: RemoveCardSheetStateData): RemoveCardSheetState = RemoveCardSheetState(
        isLoading = stateData.isLoading,
        removeInProgress = stateData.removeInProgress,
        title = getButtonLabel(stateData),
        titleContentDescription = getSubtitle(stateData),
        description = getRemoveDescription(stateData),
        showPendingInvoiceWarning = stateData.showPendingInvoiceWarning,
    )
    /**
     * A missing instrument or expiry date gets the same remove description as a current card; only
     * an explicit false switches to the expired-card text.
     */
    private fun getRemoveDescription(stateData: RemoveCardSheetStateData) = when (stateData.paymentInstrument?.expiryDate?.isCurrentOrFuture) {
        true -> TextData.resource(StringResourceIds.meldaVio_remove_payment_method_description)
        false -> TextData.resource(StringResourceIds.meldaVio_manage_card_expired)
        else -> TextData.resource(StringResourceIds.meldaVio_remove_payment_method_description)
    }

    /**
     * The title is an action label followed by the masked number. It uses an empty literal when
     * the instrument or masked number is null, so a missing instrument still shows the remove
     * label.
     */
    private fun getButtonLabel(stateData: RemoveCardSheetStateData) = when (stateData.paymentInstrument?.expiryDate?.isCurrentOrFuture) {
        true -> TextData.composite(
            arrayOf(
                TextData.resource(StringResourceIds.hmiCore_remove),
                TextData.literal(stateData.paymentInstrument?.maskedNumber ?: ""),
            ),
        )
        false -> TextData.composite(
            arrayOf(
                TextData.resource(StringResourceIds.meldaVio_add_on_button_manage),
                TextData.literal(stateData.paymentInstrument?.maskedNumber ?: ""),
            ),
        )
        else -> TextData.composite(
            arrayOf(
                TextData.resource(StringResourceIds.hmiCore_remove),
                TextData.literal(stateData.paymentInstrument?.maskedNumber ?: ""),
            ),
        )
    }

    private fun getSubtitle(stateData: RemoveCardSheetStateData): TextData {
        // The comparison with false makes a null instrument or null expiry count as not expired.
        val isManageExpiredCard = stateData.paymentInstrument?.expiryDate?.isCurrentOrFuture == false
        val paymentInstrument = stateData.paymentInstrument
        val card = when {
            // With no instrument the content description is empty, while the title still shows the
            // remove label.
            paymentInstrument == null -> TextData.literal("")
            isManageExpiredCard -> {
                // takeLast(4) returns the whole string when it is shorter than four characters, so
                // "12" stays "12". The result fills the ends-with string.
                TextData.composite(
                    arrayOf(
                        TextData.resource(StringResourceIds.meldaVio_add_on_button_manage),
                        TextData.literal(paymentInstrument.brand),
                        TextData.resourceWithStrings(StringResourceIds.meldaVio_ends_with, paymentInstrument.cardNumber.takeLast(4)),
                    ),
                )
            }
            else -> {
                TextData.composite(
                    arrayOf(
                        TextData.resource(StringResourceIds.hmiCore_remove),
                        TextData.literal(paymentInstrument.brand),
                        TextData.resourceWithStrings(StringResourceIds.meldaVio_ends_with, paymentInstrument.cardNumber.takeLast(4)),
                    ),
                )
            }
        }
        return card
    }

    companion object
}
