/*
 * A LinearLayout that inflates the voc_profile_header layout into itself and exposes its title,
 * subtitle and link text views and its image as public fields. The constructor must inflate before
 * the findViewById lookups, since those views exist only once the layout is attached to this view.
 * The setters differ on empty input: setTitle hides the title, while setSubtitle and setLink keep
 * their views with empty text.
 */
package se.evtanor.vcc.plugins.vocwidgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import widgets.R

class VOCProfileHeaderView : LinearLayout {

    lateinit var titleTextView: VOCTextView

    lateinit var subtitleTextView: VOCTextView

    lateinit var linkTextView: VOCTextView

    lateinit var imageView: ImageView

    /**
     * Generates the one-, two- and three-argument constructors, so both code and XML inflation can
     * create the view.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        inflate(context, R.layout.voc_profile_header, this)
        titleTextView = findViewById(R.id.vocProfileHeader_title_textview)
        subtitleTextView = findViewById<VOCTextView>(R.id.vocProfileHeader_subtitle_textview).apply {
            // Keeps the current typeface family but forces the normal style, replacing the style
            // the layout gave the subtitle.
            setTypeface(typeface, Typeface.NORMAL)
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_h5_heading))
        }
        linkTextView = findViewById(R.id.vocProfileHeader_link_textview)
        imageView = findViewById(R.id.vocProfileHeader_imageView)
    }

    fun setTitle(text: CharSequence?) {
        text.let {
            // A null or empty title hides the view; a later non-empty title sets the text and makes
            // it visible again.
            if (!it.isNullOrEmpty()) {
                titleTextView.text = it
                titleTextView.visibility = View.VISIBLE
            } else titleTextView.visibility = View.GONE
        }
    }

    fun setSubtitle(text: CharSequence?) {
        // Null becomes empty text, and unlike the title the subtitle view stays in the layout.
        subtitleTextView.text = text ?: ""
    }

    fun setLink(text: CharSequence?) {
        linkTextView.text = text ?: ""
    }
}
