/*
 * Card-style row component that inflates a card layout and fills it from a ComponentModel: inner
 * divider, left image, background colour, title, subtitle and click handling. Bind reads optional
 * customData entries by the CustomDataKey names, then picks which text gets the clickable colour
 * from the divider flag. The image comes from a themed icon resource or, failing that, a file path
 * loaded through Glide, with ImageLoadListener showing the view once loading succeeds. Bind stores
 * a ComponentWrapper as the view tag, which onClick later hands to the delegate, so bind must run
 * before any click arrives; the close icon forwards a wrapper of the first child model instead.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.io.File
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.utils.GlideApp
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import xv.AnalyticsTracker

class LeanplumRowComponent(
    context: Context,
    private val delegate: ComponentDelegate,
    viewGroup: ViewGroup?,
    private val appAnalytics: AnalyticsTracker
) : AbstractComponent(context), View.OnClickListener {

    /**
     * With a non-null viewGroup, View.inflate attaches the layout and returns the parent itself;
     * with null it returns the inflated layout root.
     */
    private val rootView: View = View.inflate(context, R.layout.view_component_leanplum_card, viewGroup)

    private val identifier = ComponentIdentifier.LeanplumRow

    /**
     * Entries are looked up by the enum constant name, for example "IMAGE_PATH", so the map's keys
     * must match these names exactly.
     */
    enum class CustomDataKey {
        IMAGE_PATH, // file path
        CARD_INNER_DIVIDER, // true or false
        BACKGROUND_COLOR_ATTR // Int
    }

    override fun bind(model: ComponentModel?) {
        model ?: return
        val root = view.findViewById<View>(R.id.view_component_leanplum_root_linearlayout)
        val image = view.findViewById<ImageView>(R.id.view_component_leanplum_imageview_left)
        val dismissImage =
            view.findViewById<ImageView>(R.id.view_component_leanplum_imageview_close)
        val title = view.findViewById<TextView>(R.id.view_component_leanplum_textview_title)
        val subtitle =
            view.findViewById<AppCompatTextView>(R.id.view_component_leanplum_textview_subtitle)
        // Divider
        val divider = view.findViewById<View>(R.id.view_component_leanplum_view_inner_divider)
        // Whether to display the divider; it also decides which text gets the clickable color
        val useInnerDivider =
            true == model.customData[CustomDataKey.CARD_INNER_DIVIDER.toString()]
        // Only a Boolean true turns the divider on; a missing value, or a string such as "true",
        // shows the subtitle style instead.
        val clickableColor: ClickableColor
        if (useInnerDivider) {
            divider.visibility = View.VISIBLE
            clickableColor = ClickableColor.Title
            // Type 0 turns subtitle auto-sizing off; 1 in the other branch is uniform auto-sizing.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                subtitle,
                0
            )
        } else {
            divider.visibility = View.GONE
            clickableColor = ClickableColor.Subtitle
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                subtitle,
                1
            )
        }

        // A non-negative iconId wins over any image path; when it is negative and no non-empty
        // path is set, the image view is left exactly as it was.
        if (model.iconId >= 0) {
            image.setImageDrawable(ThemedDrawableResolver(themeContext()).loadThemedDrawable(model.iconId))
            image.visibility = View.VISIBLE
        } else {
            // load the image from the path if one is set
            (model.customData[CustomDataKey.IMAGE_PATH.name] as? String)?.let {
                if (it.isNotEmpty()) {
                    loadImage(image, it)
                }
            }
        }

        // Set background color
        (model.customData[CustomDataKey.BACKGROUND_COLOR_ATTR.name] as? Int)?.let {
            // The value is a theme attribute, not a colour; a missing or non-Int entry falls back
            // to the promotion background attribute.
            root.setBackgroundColor(resolveThemeColor(it))
        } ?: root.setBackgroundColor(
            resolveThemeColor(R.attr.color_promotion_background)
        )

        model.setImageView(image)
        // For title "Offer" and id 7 the transition name is "Offer_image_7".
        val transitionName = "${model.title}_image_${model.id}"
        ViewCompat.setTransitionName(image, transitionName)

        // onClick reads this tag back, so it must be set before the click listener can fire.
        view.tag = ComponentWrapper(this, model, model.isEnabled)
        view.alpha = 1F

        title.isEnabled = true
        // Title and subtitle both use their normal colour attribute, and only the text chosen by
        // the divider flag gets the clickable colour list.
        bindText(
            title,
            model.title,
            R.attr.color_card_title,
            R.attr.color_text_strong,
            R.attr.dimen_card_title,
            true,
            clickableColor == ClickableColor.Title
        )
        subtitle.isEnabled = true
        bindText(
            subtitle,
            model.subtitle,
            R.attr.color_card_subtitle,
            R.attr.color_text_strong,
            R.attr.dimen_card_subtitle,
            true,
            clickableColor == ClickableColor.Subtitle
        )

        applyClickableTint(
            view,
            ColorStateListUtil().getColorStateList(themeContext(), ColorStateListType.Positive_clickable)
        )
        view.setOnClickListener(this)

        // Only the first child acts as the dismiss action. With null or empty children, any dismiss
        // listener from an earlier bind is cleared.
        model.children?.takeIf { it.isNotEmpty() }?.first()?.let { dismissListener ->
            val dismissWrapper = ComponentWrapper(this, dismissListener, dismissListener.isEnabled)
            dismissImage.setOnClickListener {
                delegate.recyclerViewItemAction(dismissWrapper)
            }
        } ?: dismissImage.setOnClickListener(null)
    }

    override fun onClick(view: View) {
        // Throws if the tag is not a ComponentWrapper, which holds only after bind has run.
        val viewComponentWrapper = view.tag as ComponentWrapper
        delegate.recyclerViewItemAction(viewComponentWrapper)
    }

    private fun loadImage(imageView: ImageView, path: String) {
        GlideApp.with(BaseApplication.instance)
            .load(File(path))
            // Cross-fade only images that come from a remote source
            .transition(DrawableTransitionOptions.with { source, isFirstResource ->
                if (source == DataSource.REMOTE) {
                    // A 1000 ms cross-fade; the builder makes a factory, and the factory makes the
                    // transition for this source.
                    DrawableCrossFadeFactory.Builder(1000).build().build(source, isFirstResource)
                } else {
                    // Null means no transition, so images from memory or the local disk appear at
                    // once.
                    null
                }
            })
            .listener(ImageLoadListener(imageView))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    private fun bindText(
        text: TextView,
        title: String,
        colorAttr: Int,
        colorAttrStrong: Int,
        fontAttr: Int,
        useDefaultColor: Boolean,
        applyClickableColor: Boolean
    ) {
        // True uses colorAttr, which may be replaced by the clickable colour state list; false
        // uses colorAttrStrong and never gets the clickable colours.
        if (useDefaultColor) {
            val textProps = TextProps(
                title,
                colorAttr,
                resolveFont(
                    fontAttr
                )
            )
            if (applyClickableColor) {
                textProps.setColorStateList(
                    ColorStateListUtil().getColorStateList(
                        themeContext(),
                        ColorStateListType.Positive_clickable
                    )
                )
            }
            applyTextProps(text, textProps)
        } else {
            val textProps = TextProps(
                title,
                colorAttrStrong,
                resolveFont(
                    fontAttr
                )
            )
            applyTextProps(text, textProps)
        }
    }

    override fun getView(): View {
        // This may be the parent ViewGroup rather than the card layout itself, depending on how it
        // was inflated.
        return rootView
    }

    /**
     * Selects which of the two texts bind tints with the clickable colour list.
     */
    enum class ClickableColor {
        Title,
        Subtitle
    }
}
