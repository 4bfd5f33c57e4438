/*
 * Drives the activity's support action bar and its toolbar view for screens through
 * ToolbarController: title, background, visibility, back or close icon, a loading spinner and menu
 * items. Most setters do nothing without a support action bar, and view lookups do nothing when no
 * toolbar view is found. The last title is kept so it can be hidden and shown again, and the
 * spinner is created once and reused.
 */
package se.evtanor.vcc.ui.activities

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.galrebex.presentation.ToolbarController
import app.resources.ThemeAttrResolver
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.R

class ToolbarManager(private val activity: AppCompatActivity)
    : ToolbarController {
    /**
     * Last title passed to setTitle, which setTitleDisplayed restores after hiding.
     */
    private var title: String = ""

    /**
     * The screens' loading indicator, added at the end of the toolbar the first time it is shown.
     */
    private var loadingIndicator: ProgressBar? = null

    private fun findToolbar(): Toolbar? = activity.findViewById(R.id.toolbar)

    /**
     * A null color clears any tint; otherwise the resolved color is applied with SRC_IN, so the
     * icon keeps its shape but takes that single color.
     */
    private fun tintNavigationIcon(drawable: Drawable, colorId: Int?) {
        if (colorId == null) {
            drawable.setColorFilter(null)
        } else {
            drawable.setColorFilter(ContextCompat.getColor(activity, colorId), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun setTitleDisplayed(displayTitle: Boolean) {
        // Only the shown title is blanked, e.g. setTitle("Garage"), then false shows "", then true
        // shows "Garage" again.
        activity.title = if (displayTitle) {
            title
        } else {
            ""
        }
    }

    override fun setToolbarColor(colorResource: Int) {
        // The resource is loaded as a drawable, not as a color value.
        activity.supportActionBar?.setBackgroundDrawable(activity.getDrawable(colorResource))
    }

    override fun setToolbarVisible(isVisible: Boolean) {
        activity.supportActionBar?.let {
            findToolbar()?.run {
                // GONE rather than INVISIBLE, so the toolbar gives up its layout space.
                visibility = if (isVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    override fun setCloseIndicatorVisible(isVisible: Boolean, colorResource: Int?) {
        activity.supportActionBar?.let { actionBar ->
            val drawable = ThemedDrawableResolver(activity).loadThemedDrawable(R.drawable.ic_close)
            // Without an explicit color the tint comes from resolving the theme attribute
            // colorOnSurface.
            val icon = colorResource ?: ThemeAttrResolver.resolveAttributeId(
                activity,
                R.attr.colorOnSurface
            )
            drawable?.let { tintNavigationIcon(it, icon) }
            // The icon is set even when isVisible is false; only the flags below hide it.
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setDisplayHomeAsUpEnabled(isVisible)
            actionBar.setHomeButtonEnabled(isVisible)
            actionBar.setDisplayShowHomeEnabled(isVisible)
        }
    }

    override fun setTitle(title: String) {
        this.title = title
        activity.title = title
    }

    override fun setBackIndicatorVisible(isVisible: Boolean, colorResource: Int?) {
        activity.supportActionBar?.let { actionBar ->
            val drawable = ThemedDrawableResolver(activity).loadThemedDrawable(R.drawable.ic_arrow_back)
            drawable?.let { tintNavigationIcon(it, colorResource) }
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setDisplayHomeAsUpEnabled(isVisible)
            actionBar.setHomeButtonEnabled(isVisible)
            actionBar.setDisplayShowHomeEnabled(isVisible)
            actionBar.setHomeActionContentDescription(R.string.back)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The first call with true, while a toolbar is found, creates the spinner and adds it at
        // the toolbar's end; later calls reuse it, and a false call before that does nothing.
        val indicator = loadingIndicator ?: findToolbar()?.takeIf { isLoading }?.let { toolbar ->
            ProgressBar(activity, null, android.R.attr.progressBarStyleSmall).also {
                toolbar.addView(it, Toolbar.LayoutParams(Gravity.END))
                loadingIndicator = it
            }
        }
        indicator?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The back arrow as the toolbar's navigation button, as [setBackIndicatorVisible] shows it.
     */
    fun showNavigationButton(isVisible: Boolean) {
        setBackIndicatorVisible(isVisible)
    }

    /**
     * Shows or hides every item of the toolbar's current menu.
     */
    fun showMenuItems(isVisible: Boolean) {
        findToolbar()?.menu?.let { menu ->
            for (index in 0 until menu.size()) {
                menu.getItem(index).isVisible = isVisible
            }
        }
    }
}
