/*
 * Builds and shows a themed AlertDialog from string resource ids; each button runs its optional
 * callback and then dismisses the dialog.
 */
package ui.support

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.R

fun Context.showAlertDialog(
    title: Int,
    message: Int? = null,
    positiveButtonText: Int = R.string.yes,
    negativeButtonText: Int? = null,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null
): AlertDialog {
    // The theme id from ThemedDrawableResolver is passed explicitly, so it overrides the context's
    // default alert theme.
    return AlertDialog.Builder(
        this,
        ThemedDrawableResolver.alertDialogThemeId
    ).apply {
        setTitle(title)
        message?.let { setMessage(message) }
        // Back presses and outside taps do not close it, so a button press is the only way out.
        setCancelable(false)
        setPositiveButton(positiveButtonText) { dialog, which ->
            handlePositiveClick(onPositiveButtonClick, dialog, which)
        }
        // The negative button is added only when a text id is given; without one,
        // onNegativeButtonClick is never used.
        negativeButtonText?.let {
            setNegativeButton(negativeButtonText) { dialog, which ->
                handleNegativeClick(onNegativeButtonClick, dialog, which)
            }
        }
    }.show()
}

private fun handlePositiveClick(
    onPositiveButtonClick: (() -> Unit)?,
    dialog: DialogInterface,
    which: Int
) {
    onPositiveButtonClick?.invoke()
    dialog.dismiss()
}

private fun handleNegativeClick(
    onNegativeButtonClick: (() -> Unit)?,
    dialog: DialogInterface,
    which: Int
) {
    onNegativeButtonClick?.invoke()
    dialog.dismiss()
}
