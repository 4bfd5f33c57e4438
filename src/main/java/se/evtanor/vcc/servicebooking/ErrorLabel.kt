/*
 * Lists error labels as strings, some tied to one failing action.
 */
package se.evtanor.vcc.servicebooking

@SuppressWarnings("EnumNaming")
enum class ErrorLabel(val value: String) {
    ERROR("error"),
    EMPTY_LIST("empty_list"),
    PREFERRED_DEALER_ERROR("preferred_dealer_error"),
    /**
     * The string leaves out the "send" part of the constant name.
     */
    SEND_EMAIL_ERROR("email_error"),
    SKIP_FEEDBACK_VALET_ERROR("skip_feedback_valet_error"),
    SUBMIT_FEEDBACK_VALET_ERROR("submit_feedback_valet_error")
}
