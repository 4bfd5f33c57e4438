package app.resources

import android.content.Context
import android.graphics.Typeface
import android.widget.EditText
import android.widget.TextView

/**
 * Loads typefaces from the fonts folder of the assets and caches them by font file name.
 */
object FontLoader {

    val defaultFontName = "volvo_sanspro_light.otf"
    private val typefaceCache = HashMap<String, Typeface>()

    /**
     * Set the typeface on an EditText.
     */
    @JvmStatic
    fun setEditTextFont(view: EditText?, font: String) {
        if (view == null) {
            return
        }
        val context = view.context ?: return

        val typeface = loadTypeface(context, font)

        // A font that fails to load leaves the view's current typeface unchanged.
        if (typeface != null) {
            view.typeface = typeface
        }
    }

    /**
     * Set the typeface on a TextView.
     */
    @JvmStatic
    fun setTextViewFont(view: TextView?, font: String) {
        if (view == null) {
            return
        }
        val context = view.context ?: return

        val typeface = loadTypeface(context, font)

        if (typeface != null) {
            view.typeface = typeface
        }
    }

    /**
     * Cached by file name only. A failed load stores no entry, so each later call with that name
     * retries the asset and returns null again.
     */
    fun loadTypeface(ctx: Context, font: String): Typeface? {
        if (!typefaceCache.containsKey(font)) {
            try {
                typefaceCache[font] = Typeface.createFromAsset(ctx.assets, "fonts/$font")
            } catch (exception: Exception) {
                exception.message
            }
        }
        return typefaceCache[font]
    }
}
