package se.evtanor.vcc.servicebooking.view.compose.common

/**
 * The state of a check shown by DsbOperationResultText: still running, passed or failed, with its
 * text.
 */
sealed class OperationResultStatus(val text: String) {
    class Waiting(text: String) : OperationResultStatus(text)
    class Success(text: String) : OperationResultStatus(text)
    class Error(text: String) : OperationResultStatus(text)
}
