/*
 * Holds the edit-card screen state in one mutable flow and exposes a derived read-only state that
 * recomputes the remove and update button enablement on each emission. The orchestrator drives it
 * by binding a loaded instrument, forwarding typed expiry text and toggle changes, and setting the
 * loading and remove-dialog flags. Expiry text passes through ExpireDateLogic both on bind and on
 * each edit, so the stored text, validity and year-month come from one parse result.
 */
package com.galrebex.payment.ui.editcard

import cardexpiry.ExpireDateLogic
import cardexpiry.ExpiryInputField
import com.stripe.android.model.CardBrand
import com.galrebex.payment.ui.common.ButtonState
import com.galrebex.payment.ui.common.ToggleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import localization.FenriTixStrings
import paymentdomain.ExpiryDate
import paymentdomain.PaymentInstrument

/**
 * The expiryDate property reads back the derived state to build the value the orchestrator sends
 * on update.
 */
class EditCardViewDataMapper(viewModelScope: CoroutineScope, private val expireDateLogic: ExpireDateLogic) :
    QuickSignInOrchestrator.EditCardMapper {
    /**
     * Starting values: an empty card, update disabled until an expiry parses, and the remove
     * dialog flag off.
     */
    private val initialState = EditCardViewState(
        cardInfo = CardInfo.empty(),
        toggle = ToggleState.default(),
        removeButton = ButtonState(
            text = FenriTixStrings.meldaVio_payment_card_remove,
            enabled = true,
            viewIdentifier = "remove_card_btn",
        ),
        updateButton = ButtonState(
            text = FenriTixStrings.meldaVio_payment_update,
            enabled = false,
            viewIdentifier = "update_btn",
        ),
        cancelButton = ButtonState(
            text = FenriTixStrings.hmiCore_cancel,
            enabled = true,
            viewIdentifier = "cancel_btn",
        ),
        removeButtonVisible = false,
        loading = false,
    )

    /**
     * Single source of truth: every setter below writes here through update, which retries on
     * contention so concurrent changes are not overwritten.
     */
    private val mutableState = MutableStateFlow(
        initialState,
    )

    // Buttons are disabled while loading; update also needs a parsed expiry date.
    override val state = mutableState.map { state ->
        state.copy(
        removeButton = state.removeButton.copy(enabled = !state.loading),
        updateButton = state.updateButton.copy(enabled = !state.loading && state.cardInfo.expiryInputField.yearMonth != null),
    )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        EditCardViewState.initial(),
    )

    override fun presentLoading(isLoading: Boolean) {
        mutableState.update { current -> current.copy(loading = isLoading) }
    }

    override fun bindPaymentInstrument(paymentInstrument: PaymentInstrument) {
        val isDefault = paymentInstrument.isDefault
        // The stored expiry is turned into dialog text first, e.g. year 2027 and month 3 become
        // "03/27".
        val formatedDate = formatExpiryDate(paymentInstrument.expiry.year, paymentInstrument.expiry.monthValue)
        // Parsed as a fresh entry with empty currentText; if this returns null, the formatted text
        // is kept, marked invalid, with no year-month, which leaves update disabled.
        val parsedExpiry = expireDateLogic.parse(text = formatedDate, currentText = "")
        mutableState.update { current ->
            current.copy(
                cardInfo = CardInfo(
                    CardBrand.fromCode(paymentInstrument.brand).icon,
                    paymentInstrument.last4,
                    expiryInputField = ExpiryInputField(
                        text = parsedExpiry?.text ?: formatedDate,
                        isValid = parsedExpiry?.isValid ?: false,
                        yearMonth = parsedExpiry?.yearMonth,
                        viewIdentifier = "card_expires_inputfield",
                    ),
                ),
                toggle = ToggleState(isDefault, !isDefault),
            )
        }
    }

    override fun setRemoveButtonVisible(shouldShow: Boolean) {
        mutableState.update { current ->
            current.copy(removeButtonVisible = shouldShow)
        }
    }

    override fun onExpirationDateChanged(expirationDate: String) {
        // Snapshot taken before parsing so the parser can compare the new text with the previously
        // accepted text.
        val current = mutableState.value
        // A null parse result drops the edit entirely, leaving the last accepted text, validity
        // and year-month in place; the update block copies from the latest state so other fields
        // written meanwhile survive.
        expireDateLogic.parse(text = expirationDate, currentText = current.cardInfo.expiryInputField.text)?.let { result ->
            mutableState.update { latest ->
                latest.copy(
                    cardInfo = latest.cardInfo.copy(
                        expiryInputField = ExpiryInputField(
                            text = result.text,
                            isValid = result.isValid,
                            yearMonth = result.yearMonth,
                            viewIdentifier = "card_expires_inputfield",
                        ),
                    ),
                )
            }
        }
    }

    override val expiryDate: ExpiryDate
        get() {
            // Reads the derived state, not mutableState; a null year-month gives null month and
            // year in the result.
            val expiryDate = state.value.cardInfo.expiryInputField.yearMonth
            return ExpiryDate(
                isDefault = state.value.toggle.checked,
                month = expiryDate?.monthValue,
                year = expiryDate?.year,
            )
        }

    override fun setToggleChecked(isChecked: Boolean) {
        mutableState.update { current ->
            current.copy(
                toggle = current.toggle.copy(isChecked),
            )
        }
    }

    companion object {
    }

    // Formats as MM/yy.
    fun formatExpiryDate(year: Int, month: Int): String {
        // Pads single-digit months, e.g. 3 becomes "03" and 12 stays "12".
        val monthStr = if (month < 10) "0$month" else month.toString()
        // Keeps the last two digits; a year below 10 keeps one digit, e.g. year 5 and month 3 give
        // "03/5".
        val yearStr = year.toString().takeLast(2)
        return "$monthStr/$yearStr"
    }
}
