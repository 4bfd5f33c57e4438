/*
 * Shows an optional image above a title and subtitle, and makes the whole view clickable when the
 * model has an action. bind sets the image and texts and hides any text that is empty. It then
 * applies optional size, margin and alignment changes, each read from custom data with an as?
 * cast, so a missing or wrongly typed entry skips that change. Clicks pass the stored ComponentTag
 * to the delegate.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate as ItemActionListener
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import app.resources.ThemedDrawableResolver

class VerticalImageAndTitle(
    context: Context,
    private val delegate: ItemActionListener,
    viewGroup: ViewGroup?
) : AbstractComponent(context), OnClickListener {

    val identifier: ComponentIdentifier = ComponentIdentifier.VerticalImageAndTitle

    private val view: View = View.inflate(
        context, R.layout.view_component_vertical_image_and_title, viewGroup
    )

    override fun getView(): View = view

    @SuppressLint("SetTextI18n")
    override fun bind(model: ComponentModel?) {
        model?.let { model ->

            val imageView =
                view.findViewById<ImageView>(R.id.view_component_vertical_image_and_title_imageview)
            val title =
                view.findViewById<TextView>(R.id.view_component_vertical_image_and_title_title)
            val subtitle =
                view.findViewById<TextView>(R.id.view_component_vertical_image_and_title_subtitle)

            // A negative iconResId leaves the image view showing whatever it had before. Zero and
            // above go to the resolver.
            if (model.iconResId >= 0) {
                val imageDrawable = ThemedDrawableResolver(context).loadThemedDrawable(model.iconResId)
                imageView.setImageDrawable(imageDrawable)
            }

            title.text = model.title
            subtitle.text = model.subtitle

            // Checks the text after assignment, so a null or empty title is hidden. A recycled
            // view is shown again once its title has text.
            if (title.text.isEmpty()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
            }

            if (subtitle.text.isEmpty()) {
                subtitle.visibility = View.GONE
            } else {
                subtitle.visibility = View.VISIBLE
            }

            (model.customData[CustomDataKey.TITLE_SIZE.toString()] as? Int)?.let { titleSize ->
                applyTextProps(title, TextProps(model.title, -1, titleSize))
            }

            (model.customData[CustomDataKey.SUBTITLE_SIZE.toString()] as? Int)?.let { subtitleSize ->
                applyTextProps(subtitle, TextProps(model.subtitle, -1, subtitleSize))
            }

            (model.customData[CustomDataKey.TITLE_MARGINS.toString()] as? IntArray)?.let { titleMargins ->
                val titlePs = title.layoutParams as LinearLayout.LayoutParams
                // Entries are left, top, right and bottom, in the order setMargins takes them, so
                // the array needs at least four.
                titlePs.setMargins(
                    titleMargins[0], titleMargins[1], titleMargins[2], titleMargins[3]
                )
                // Assigning the params back makes the view request a new layout with the changed
                // margins.
                title.layoutParams = titlePs
            }

            (model.customData[CustomDataKey.SUBTITLE_MARGINS.toString()] as? IntArray)?.let { subtitleMargins ->
                val subTitlePs = subtitle.layoutParams as LinearLayout.LayoutParams
                subTitlePs.setMargins(
                    subtitleMargins[0], subtitleMargins[1], subtitleMargins[2],
                    subtitleMargins[3]
                )
                subtitle.layoutParams = subTitlePs
            }

            // The first two entries are the image's top and bottom margins.
            (model.customData[CustomDataKey.SET_MARGINS.toString()] as? IntArray)?.let { margins ->
                val params = imageView.layoutParams as LinearLayout.LayoutParams
                params.topMargin = margins[0]
                params.bottomMargin = margins[1]
                imageView.layoutParams = params
            }

            (model.customData[CustomDataKey.SIZE.toString()] as? Int)?.let { size ->
                imageView.layoutParams.width = size
                // Changes the existing params without assigning them back, so the view is not
                // asked to lay out again by this step.
                imageView.layoutParams.height = size
            }

            (model.customData[CustomDataKey.CENTER_VIEW.toString()] as? Boolean)?.let { alignient ->
                if (alignient) {
                    // Only true changes gravity. False or a missing entry keeps whatever gravity
                    // the params already had, which can remain from an earlier bind.
                    val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER
                }
            }

            (model.customData[CustomDataKey.LEFT_ALIGN_SUBTITLE.toString()] as? Boolean)?.let { alignTextToLeft ->
                if (alignTextToLeft) {
                    // As with CENTER_VIEW, false leaves the subtitle's current gravity untouched.
                    subtitle.gravity = Gravity.LEFT
                }
            }

            // With no action, the tag and listener are cleared, so a recycled view cannot fire the
            // previous model's action.
            if (model.action != null) {
                view.tag = ComponentTag(this, model, model.action)
                view.setOnClickListener(this)
            } else {
                view.tag = null
                view.setOnClickListener(null)
            }

        }
    }

    override fun onClick(view: View?) {
        // A view without a tag does nothing.
        view?.tag?.let {
            delegate.recyclerViewItemAction(it as ComponentTag)
        }
    }

    /**
     * Looked up by name string, so the keys in customData must match these constants exactly.
     */
    enum class CustomDataKey {
        TITLE_SIZE, SUBTITLE_SIZE, TITLE_MARGINS, SUBTITLE_MARGINS, SET_MARGINS, SIZE, CENTER_VIEW, LEFT_ALIGN_SUBTITLE
    }
}
