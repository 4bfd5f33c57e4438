package se.evtanor.vcc.ui.fragments.dialogs

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.resources.FontLoader

/**
 * An alert dialog builder whose title and message are shown in the given fonts (font files of the
 * assets, see [FontLoader]); a font that cannot be loaded leaves the default.
 */
class StyledDialogBuilder(context: Context) : AlertDialog.Builder(context) {

    private var titleFont: String? = null
    private var messageFont: String? = null

    fun setTitleFont(font: String): StyledDialogBuilder = apply { titleFont = font }

    fun setMessageFont(font: String): StyledDialogBuilder = apply { messageFont = font }

    override fun setTitle(title: CharSequence?): StyledDialogBuilder = apply { super.setTitle(title) }

    override fun setMessage(message: CharSequence?): StyledDialogBuilder = apply { super.setMessage(message) }

    fun setMessageText(message: CharSequence?): StyledDialogBuilder = setMessage(message)

    override fun setCancelable(cancelable: Boolean): StyledDialogBuilder = apply { super.setCancelable(cancelable) }

    override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): StyledDialogBuilder =
        apply { super.setPositiveButton(textId, listener) }

    override fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): StyledDialogBuilder =
        apply { super.setPositiveButton(text, listener) }

    override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): StyledDialogBuilder =
        apply { super.setNegativeButton(textId, listener) }

    /** Shows the dialog; the fonts are set once its views exist. */
    override fun show(): AlertDialog {
        val dialog = super.show()
        titleFont?.let { FontLoader.setTextViewFont(dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle), it) }
        messageFont?.let { FontLoader.setTextViewFont(dialog.findViewById<TextView>(android.R.id.message), it) }
        return dialog
    }

    fun showDialog(): AlertDialog = show()
}
