/*
 * Turns a raw field state plus its tag into the screen-ready field model, adding a label, an
 * optional hint message and, for text inputs, a test tag. The private lookups each map one enum
 * value to one resource or key, and mapField joins them according to whether the data is a text
 * input or a checkbox.
 */
package app.checkout.state

import app.resources2.StringResourceIds
import checkout.state.CheckoutFieldState
import checkout.state.FieldState
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.checkout.model.MessageType
import com.galrebex.torravan.utils.TextData

class CheckoutFieldMapper {

    /**
     * The label depends only on the tag, so pairing a tag with the right kind of data is up to the
     * caller.
     */
    private fun labelFor(tag: FieldTag): TextData =
        when (tag) {
            FieldTag.FirstName -> TextData.resource(StringResourceIds.meldaVio_customer_details_first_name)
            FieldTag.LastName -> TextData.resource(StringResourceIds.meldaVio_customer_details_last_name)
            FieldTag.Email -> TextData.resource(StringResourceIds.meldaVio_customer_details_email)
            FieldTag.TermsCheck -> TextData.resource(StringResourceIds.meldaVio_i_agree)
        }

    private fun getFieldKey(tag: FieldTag): String =
        when (tag) {
            FieldTag.FirstName -> "checkout_first_name_txt"
            FieldTag.LastName -> "checkout_last_name_txt"
            FieldTag.Email -> "checkout_email_txt"
            FieldTag.TermsCheck -> ""
        }

    /**
     * A null message type means the field has nothing to report, so no hint is shown.
     */
    private fun messageFor(type: MessageType?): TextData? =
        when (type) {
            MessageType.EmptyField -> TextData.resource(StringResourceIds.meldaVio_customer_details_input_warning)
            MessageType.InvalidEmail -> TextData.resource(StringResourceIds.meldaVio_customer_details_email_warning)
            MessageType.TermsNotAccepted -> TextData.resource(StringResourceIds.meldaVio_customer_details_terms_warning)
            null -> null
        }

    /**
     * The kind of result follows the data's runtime type, not the tag: InputData gives Input,
     * CheckboxData gives Checkbox, and a missing or null entry gives null, so callers can drop it.
     */
    fun mapField(
        tag: FieldTag,
        data: FieldState?,
    ): CheckoutFieldState? =
        when (data) {
            is FieldState.InputData ->
                CheckoutFieldState.Input(
                    text = data.text,
                    label = labelFor(tag),
                    hintMessage = messageFor(data.messageType),
                    isEnabled = data.isEnabled,
                    isError = data.isError,
                    testTag = getFieldKey(tag),
                    tag = tag,
                )
            is FieldState.CheckboxData ->
                CheckoutFieldState.Checkbox(
                    isChecked = data.isChecked,
                    label = labelFor(tag),
                    hintMessage = messageFor(data.messageType),
                    isError = data.isError,
                    tag = tag,
                )
            null -> null
        }
}
