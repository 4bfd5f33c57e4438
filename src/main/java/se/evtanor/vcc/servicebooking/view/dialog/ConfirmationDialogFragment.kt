/*
 * Builds a non-cancelable alert dialog whose title, message and button labels come from the
 * fragment arguments. These are given either as string resource ids or as literal strings, under
 * separate keys. createWithResources and createWithStrings fill those keys together with a screen
 * name, and onCreateDialog reads them back, adding only the parts whose keys are present. Each
 * button click sends a tracking event tagged with the screen name, passes a DialogOption to
 * resultCallback and dismisses the dialog. resultCallback is not part of the arguments; it is set
 * directly on the instance.
 */
package se.evtanor.vcc.servicebooking.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject
import se.evtanor.vcc.servicebooking.EventTracker as AnalyticsTracker
import se.evtanor.vcc.servicebooking.Tracker

class ConfirmationDialogFragment : DialogFragment() {

    companion object {
        /**
         * title and cancel are optional: when null, their keys are left out, so the dialog gets no
         * title or no negative button.
         */
        fun createWithResources(
            title: Int?,
            message: Int,
            confirm: Int,
            cancel: Int?,
            screenName: String
        ): ConfirmationDialogFragment = ConfirmationDialogFragment().apply {
            arguments = Bundle().apply {
                title?.let {
                    putInt("Title", it)
                }
                putInt("Message", message)
                putInt("Confirmation Text", confirm)
                putString("Screen name",screenName)

                cancel?.let {
                    putInt("Cancellation Text", it)
                }
            }
        }
        fun createWithStrings(
            title: String?,
            message: String,
            confirm: String,
            cancel: String?,
            screenName: String
        ): ConfirmationDialogFragment = ConfirmationDialogFragment().apply {
            arguments = Bundle().apply {
                title?.let {
                    putString("String Title", it)
                }
                putString("String Message", message)
                putString("String Confirmation Text", confirm)
                putString("Screen name",screenName)
                cancel?.let {
                    putString("String Cancellation Text", it)
                }
            }
        }

        /**
         * The confirm handlers for resource and string labels behave the same: they log
         * CONFIRM_DISMISS_PRESSED with the screen name, report ConfirmOption, then dismiss.
         */
        fun onConfirmButtonClick(fragment: ConfirmationDialogFragment,screenName:String?,dialog : DialogInterface, which: Int)
        {
            fragment.tracker.trackEvent(Tracker.ConfirmationDialogAction.CONFIRM_DISMISS_PRESSED.event(screenName))
            fragment.resultCallback?.invoke(DialogOption.ConfirmOption)
            fragment.dismiss()
        }

        fun onConfirmTextButtonClick(fragment: ConfirmationDialogFragment,screenName:String?, dialog: DialogInterface, which: Int)
        {
            fragment.tracker.trackEvent(Tracker.ConfirmationDialogAction.CONFIRM_DISMISS_PRESSED.event(screenName))
            fragment.resultCallback?.invoke(DialogOption.ConfirmOption)
            fragment.dismiss()
        }

        /**
         * The cancel handlers mirror the confirm ones, using CANCEL_DISMISS_PRESSED and
         * DismissOption.
         */
        fun onCancelButtonClick(fragment: ConfirmationDialogFragment,screenName:String?, dialog: DialogInterface, which: Int)
        {
            fragment.tracker.trackEvent(Tracker.ConfirmationDialogAction.CANCEL_DISMISS_PRESSED.event(screenName))
            fragment.resultCallback?.invoke(DialogOption.DismissOption)
            fragment.dismiss()
        }

        fun onCancelTextButtonClick(fragment: ConfirmationDialogFragment,screenName:String?, dialog: DialogInterface, which: Int)
        {
            fragment.tracker.trackEvent(Tracker.ConfirmationDialogAction.CANCEL_DISMISS_PRESSED.event(screenName))
            fragment.resultCallback?.invoke(DialogOption.DismissOption)
            fragment.dismiss()
        }

    }

    /**
     * When left null, button clicks still log and dismiss but notify no one.
     */
    var resultCallback: ((DialogOption) -> Unit)? = null
    val tracker: AnalyticsTracker by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside do not close the dialog, so it ends only through its
        // buttons or a call to dismiss.
        isCancelable = false
        val builder = AlertDialog.Builder(requireContext())

        this.arguments?.let {
            // This can be null if the arguments lack the key, and every button listener below
            // captures it.
            val screenName = it.getString("Screen name")
            // Resource-id keys are checked before string keys. For example, createWithStrings("T",
            // ...) stores only "String Title", so the first test fails and the title becomes "T".
            if (it.containsKey("Title")) {
                builder.setTitle(it.getInt("Title"))
            } else if (it.containsKey("String Title")) {
                builder.setTitle(it.getString("String Title"))
            }
            if (it.containsKey("Message")) {
                builder.setMessage(it.getInt("Message"))
            } else if (it.containsKey("String Message")) {
                builder.setMessage(it.getString("String Message"))
            }
            if (it.containsKey("Confirmation Text")) {
                builder.setPositiveButton(it.getInt("Confirmation Text")) { dialog, which ->
                    onConfirmButtonClick(
                        this,
                        screenName,
                        dialog,
                        which
                    )
                }
            } else if (it.containsKey("String Confirmation Text")) {
                builder.setPositiveButton(it.getString("String Confirmation Text")) { dialog, which ->
                    onConfirmTextButtonClick(
                        this,
                        screenName,
                        dialog,
                        which
                    )
                }
            }
            // The two negative-button checks are separate ifs, and each factory writes at most one
            // of these keys.
            if (it.containsKey("Cancellation Text")) {
                builder.setNegativeButton(it.getInt("Cancellation Text")) { dialog, which ->
                    onCancelButtonClick(
                        this,
                        screenName,
                        dialog,
                        which
                    )
                }
            }
            if (it.containsKey("String Cancellation Text")) {
                builder.setNegativeButton(it.getString("String Cancellation Text")) { dialog, which ->
                    onCancelTextButtonClick(
                        this,
                        screenName,
                        dialog,
                        which
                    )
                }
            }
        }
        // Without arguments, the dialog is created with no title, message or buttons.
        return builder.create()
    }

}
