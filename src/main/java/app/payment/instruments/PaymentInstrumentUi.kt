/*
 * Holds what one payment instrument row shows: text, its accessibility description, expiry, icon
 * id, selection state and test tag.
 */
package app.payment.instruments

import app.payment.PaymentInstrumentId
import com.galrebex.torravan.utils.TextData

data class PaymentInstrumentUi(
    val id: PaymentInstrumentId,
    val displayText: String,
    val displayTextContentDescription: TextData,
    val expirationText: ExpirationText,
    val iconId: Int,
    val isSelected: Boolean,
    val testTag: String,
)
