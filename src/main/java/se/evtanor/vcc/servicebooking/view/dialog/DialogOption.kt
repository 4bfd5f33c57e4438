package se.evtanor.vcc.servicebooking.view.dialog

/**
 * The button a user pressed in a service booking dialog, handed to the dialog's result callback.
 */
sealed class DialogOption {
    object ConfirmOption : DialogOption()
    object DismissOption : DialogOption()
    object ConfirmAction : DialogOption()
    object DismissAction : DialogOption()
    object Confirm : DialogOption()
}
