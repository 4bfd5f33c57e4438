package ui.style

import android.content.Context
import android.graphics.Typeface
import android.widget.EditText
import android.widget.TextView

/**
 * Process-wide cache, so each font asset file is read only once.
 */
internal object FontCache {
    private val typefaceCache: MutableMap<String, Typeface?> = HashMap()

    /**
     * Set the custom font for the given TextView. If a font is already loaded, use that.
     *
     * @param view TextView that needs to show the custom font
     * @param font Name of the font to set e.g Raleway-Regular.ttf
     */
    fun setTextViewFont(view: TextView?, font: String) {
        // A null view or a view without a context is skipped. A font that cannot load leaves the
        // current typeface unchanged.
        if (view?.context != null) {
            loadTypeface(view.context, font)?.also { typeface ->
                view.typeface = typeface
            }
        }
    }

    /**
     * Set the custom font for the given edit text field. If a font is already loaded, use that.
     *
     * @param view EditText that needs to show the custom font
     * @param font Name of the font to set e.g Raleway-Regular.ttf
     */
    fun setEditTextFont(view: EditText?, font: String) {
        if (view?.context != null) {
            loadTypeface(view.context, font)?.also { typeface ->
                view.typeface = typeface
            }
        }
    }

    fun loadTypeface(ctx: Context, font: String): Typeface? {
        // A failed load is never stored, so later calls retry the asset and return null again.
        if (!typefaceCache.containsKey(font)) {
            try {
                // font must be the full file name inside the assets "fonts/" folder, e.g.
                // "Raleway-Regular.ttf".
                val typeface = Typeface.createFromAsset(ctx.assets, "fonts/$font")
                typefaceCache[font] = typeface
            } catch (e: Exception) {
                e.message
            }
        }
        return typefaceCache[font]
    }
}
