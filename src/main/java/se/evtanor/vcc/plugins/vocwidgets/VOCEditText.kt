/*
 * Edit text that applies a font from the same fontface attribute VOCTextView uses. It also keeps
 * its own list of the text watchers added to it, alongside the platform's registration.
 */
package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.resources.FontLoader
import app.resources.StyleableIds

open class VOCEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * Created on the first add and stays null if no watcher was ever added, so readers must handle
     * null.
     */
    var textWatchers: ArrayList<TextWatcher>? = null
    private fun applyFontFromAttributes(context: Context, attrs: AttributeSet?) {
        var fontFace = FontLoader.defaultFontName
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, StyleableIds.VOCTextView
            )
            if (a.hasValue(StyleableIds.VOCTextView_fontface)) {
                fontFace = a.getString(StyleableIds.VOCTextView_fontface).toString()
                // An attribute value is extended with .otf; when there are no attributes or the
                // attribute is absent, the default font name is used as is.
                fontFace += ".otf"
            }
            a.recycle()
        }
        FontLoader.setEditTextFont(this, fontFace)
    }

    public override fun addTextChangedListener(watcher: TextWatcher) {
        if (textWatchers == null) textWatchers = ArrayList()
        textWatchers!!.add(watcher)
        super.addTextChangedListener(watcher)
    }

    public override fun removeTextChangedListener(watcher: TextWatcher) {
        if (textWatchers != null) {
            val i = textWatchers!!.indexOf(watcher)
            // Only the first matching entry is removed, so a watcher added twice stays in the list
            // once after one removal.
            if (i >= 0) textWatchers!!.removeAt(i)
        }
        super.removeTextChangedListener(watcher)
    }

    init {
        applyFontFromAttributes(context, attrs)
    }
}
