/*
 * Binds a ComponentModel onto an inflated card view and routes taps to the delegate. The card has
 * a left icon or file image, a title, a subtitle, a warning icon and an optional action button.
 * bind derives three flags from the model's customData; together with the current theme, they pick
 * the alpha, text colours, enabled states and which views show. The ComponentWrapper stored as the
 * view's tag and the privacyPolicyEnabled field written during bind are what onClick and
 * onLongClick read later, so bind must run before any click. Images given by a path load
 * asynchronously through Glide, and ImageLoadListener sets the image's visibility once the load
 * finishes.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import java.io.File
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil
import se.evtanor.vcc.plugins.voctheme.IconDrawableFactory
import se.evtanor.vcc.plugins.voctheme.Theme
import se.evtanor.vcc.plugins.voctheme.ThemeSetting
import androidx.core.view.ViewCompat

class CardComponent(
    context: Context,
    private val delegate: ComponentDelegate,
    viewGroup: ViewGroup?,
    private val identifier: ComponentIdentifier
) :
    AbstractComponent(context), View.OnClickListener, View.OnLongClickListener {

    /**
     * Inflated once per component; every bind looks up its child views again inside it.
     */
    private val view =
        View.inflate(context, R.layout.view_component_card, viewGroup)
    /**
     * Written by each bind and read by onClick and onLongClick, so a click reflects the flags of
     * the most recent bind.
     */
    private var privacyPolicyEnabled = false

    override fun getView(): View = view

    /**
     * With a null model, only the theme-dependent divider, clickable line and autosize settings
     * are applied; everything else keeps its previous state.
     */
    override fun bind(componentModel: ComponentModel?) {

        val imageLeft = view.findViewById<ImageView>(
            R.id.view_component_card_imageview_left
        )
        val warningImage = view.findViewById<ImageView>(
            R.id.view_component_card_imageview_warning
        )
        val actionButton = view.findViewById<ImageButton>(
            R.id.view_component_card_imagebutton_action
        )
        val titleTextView = view.findViewById<TextView>(
            R.id.view_component_card_textview_title
        )
        val subTitleTextView = view.findViewById<AppCompatTextView>(
            R.id.view_component_card_textview_subtitle
        )
        val innerDividerView = view.findViewById<View>(
            R.id.view_component_card_view_inner_divider
        )
        // The dark theme shows the inner divider, makes the title the clickable-coloured line and
        // turns subtitle autosizing off (0 is AUTO_SIZE_TEXT_TYPE_NONE). Any other theme hides the
        // divider, uses the subtitle and enables uniform autosizing (1).
        val clickableColor: ClickableColor
        if (ThemeSetting.instance.theme == Theme.DARK) {
            innerDividerView.visibility = View.VISIBLE
            clickableColor = ClickableColor.Title
            TextViewCompat.setAutoSizeTextTypeWithDefaults(subTitleTextView, 0)
        } else {
            innerDividerView.visibility = View.GONE
            clickableColor = ClickableColor.Subtitle
            TextViewCompat.setAutoSizeTextTypeWithDefaults(subTitleTextView, 1)
        }
        componentModel?.let {

            // Each flag is true only when the customData value is the Boolean true; a missing key
            // or any other value counts as false.
            privacyPolicyEnabled =
                it.customData[CustomDataKey.PRIVACY_POLICY_ENABLED.toString()] == true
            val subscriptionExpired =
                it.customData[CustomDataKey.SUBSCRIPTION_EXPIRED.toString()] == true
            val isOffline = it.customData[CustomDataKey.IS_OFFLINE.toString()] == true

            // A non-negative icon resource takes precedence over an image path; a negative value
            // falls through to the path lookup.
            if (it.iconResId >= 0) {
                imageLeft.visibility = View.VISIBLE
                imageLeft.setImageDrawable(
                    IconDrawableFactory(context).getIconDrawableAccented(
                        it.iconResId
                    )
                )
            } else {
                // The path is used only if the value is a String. A non-empty path starts an async
                // load whose listener decides visibility. An empty path neither loads nor hides,
                // so the visibility from before is kept.
                val imagePath = (it.customData[
                        CustomDataKey.IMAGE_PATH.name] as? String)
                if (imagePath != null) {
                    if (imagePath.isNotEmpty()) {
                        loadImage(imageLeft, imagePath)
                    }
                } else {
                    imageLeft.visibility = View.GONE
                }
            }
            it.attachIconView(imageLeft)
            // Unique name for the image, built from the title and the id
            ViewCompat.setTransitionName(imageLeft, it.title + "_image_" + it.modelIdentifier)
            // The card's own wrapper carries the model's action and is stored as the tag, where
            // onClick and onLongClick retrieve it.
            val wrapper = ComponentWrapper(this, it, it.action)
            view.tag = wrapper

            // Only the key's presence matters and its value is ignored. The button gets its own
            // wrapper whose action is CARD_SWIPE_OPEN, so pressing it never sends the model's
            // action.
            if (it.customData.containsKey(CustomDataKey.HAS_CARD_ACTION.toString())) {
                actionButton.visibility = View.VISIBLE
                val wrapperButton = ComponentWrapper(
                    this, it,
                    ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CARD_SWIPE_OPEN).build()
                )
                actionButton.setOnClickListener { view ->
                    delegate.recyclerViewItemAction(wrapperButton)
                }
            } else {
                actionButton.visibility = View.GONE
            }

            // Any of the three flags puts the card in its dimmed state, with the alpha read as a
            // float from the disabled_transparent dimension resource.
            if (privacyPolicyEnabled || subscriptionExpired || isOffline) {

                val outValue = TypedValue()
                context.resources.getValue(
                    R.dimen.disabled_transparent,
                    outValue,
                    true
                )
                val alpha: Float = outValue.getFloat()
                view.alpha = alpha

                // The title stays enabled but is drawn with its disabled colour; only the subtitle
                // and action button are disabled.
                titleTextView.isEnabled = true
                bindText(
                    titleTextView,
                    it.title,
                    R.attr.color_card_title,
                    R.attr.color_text_strong,
                    R.attr.dimen_card_title,
                    false,
                    clickableColor == ClickableColor.Title
                )
                subTitleTextView.isEnabled = false
                bindText(
                    subTitleTextView,
                    it.subtitle,
                    R.attr.color_card_subtitle,
                    R.attr.color_clickable_disabled,
                    R.attr.dimen_card_subtitle,
                    false,
                    clickableColor == ClickableColor.Subtitle
                )

                actionButton.isEnabled = false
                // These lines override the HAS_CARD_ACTION choice above. With the privacy policy
                // flag, the warning shows and the button hides. An expired or offline card shows
                // the disabled button even when the key is absent.
                warningImage.visibility =
                    if (privacyPolicyEnabled) View.VISIBLE else View.GONE
                actionButton.visibility =
                    if (privacyPolicyEnabled) View.GONE else View.VISIBLE

            } else {
                // Restores full alpha, hides the warning and re-enables the views, so a view bound
                // earlier in the dimmed state doesn't keep those values.
                view.alpha = 1.0f
                warningImage.visibility = View.GONE
                actionButton.isEnabled = true
                titleTextView.isEnabled = true
                bindText(
                    titleTextView,
                    it.title,
                    R.attr.color_card_title,
                    R.attr.color_text_strong,
                    R.attr.dimen_card_title,
                    true,
                    clickableColor == ClickableColor.Title
                )
                subTitleTextView.isEnabled = true
                bindText(
                    subTitleTextView,
                    it.subtitle,
                    R.attr.color_card_subtitle,
                    R.attr.color_text_strong,
                    R.attr.dimen_card_subtitle,
                    true,
                    clickableColor == ClickableColor.Subtitle
                )
            }

            // Expired or offline cards get no ripple or click listeners here. A privacy policy
            // card still gets them, so its taps reach onClick.
            if (subscriptionExpired || isOffline) {
                // Do not set click listeners
            } else {
                val cardView = view
                val colorStateList = ColorStateListUtil().getColorStateList(
                    context,
                    ColorStateListType.Positive_clickable
                )
                setRippleColor(cardView, colorStateList)
                view.setOnClickListener(this)
                view.setOnLongClickListener(this)
            }
        }
    }

    private fun loadImage(imageView: ImageView, imagePath: String) {
        // Loads from a local file with a cross-fade; the listener shows or hides the image once
        // Glide reports the result.
        Glide.with(context)
            .load(File(imagePath))
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
            .listener(CardComponent.ImageLoadListener(imageView))
            .into(imageView)
    }

    /**
     * With the privacy policy flag set, the tag's wrapper has its action replaced in place before
     * dispatch, so that wrapper keeps the replacement afterwards. Otherwise, the model's action
     * from bind is sent.
     */
    override fun onClick(view: View) {
        val wrapper = view.getTag() as ComponentWrapper
        if (privacyPolicyEnabled) {
            wrapper.action =
                ActionBuilder().setIdentifier(DeprecatedActionIdentifier.EXPAND_PRIVACY_POLLICY_STATUSBAR).build()
        }
        delegate.recyclerViewItemAction(wrapper)
    }

    /**
     * The long press is consumed only when the privacy policy flag is set. In that case, the
     * model's longClickAction replaces the wrapper's action if it is non-null; otherwise the
     * current action is sent. Returning false leaves the long press unhandled.
     */
    override fun onLongClick(view: View): Boolean {
        if (privacyPolicyEnabled) {
            val wrapper = view.getTag() as ComponentWrapper

            val uiData = wrapper.model.longClickAction
            if (uiData != null) {
                wrapper.action = uiData
            }
            delegate.recyclerViewItemAction(wrapper)
            return true
        }
        return false
    }

    private fun bindText(
        textView: TextView,
        text: String?,
        enabledColor: Int,
        disabledColor: Int,
        textSize: Int,
        shouldBeEnabled: Boolean,
        shouldBeClickSound: Boolean
    ) {
        // Only the STANDARD theme applies colour and size through TextProps; any other theme just
        // sets the text and keeps the view's existing styling.
        if (ThemeSetting.instance.theme == Theme.STANDARD) {
            // Enabled text uses enabledColor, plus the clickable colour state list when this is
            // the theme's clickable line. Disabled text uses disabledColor. Both take their size
            // from the textSize attribute via the inherited getFloat.
            val props =
                if (shouldBeEnabled) {
                    TextProps(
                        text,
                        enabledColor,
                        getFloat(textSize)
                    ).also {
                        if (shouldBeClickSound) {
                            it.setColorStateList(
                                ColorStateListUtil().getColorStateList(
                                    context,
                                    ColorStateListType.Positive_clickable
                                )
                            )
                        }
                    }
                } else {
                    TextProps(
                        text,
                        disabledColor,
                        getFloat(textSize)
                    )
                }
            applyTextProps(textView, props)
        } else {
            textView.text = text
        }
    }

    /**
     * Keys into ComponentModel.customData, looked up by the enum constants' name strings.
     */
    enum class CustomDataKey {
        PRIVACY_POLICY_ENABLED,
        SUBSCRIPTION_EXPIRED,
        IS_OFFLINE,
        CARD_INNER_DIVIDER,
        HAS_CARD_ACTION,
        IMAGE_PATH
    }

    /**
     * Says which text line gets the clickable colour state list; it is chosen from the theme at
     * the start of bind.
     */
    enum class ClickableColor {
        Title,
        Subtitle
    }

    /**
     * Sets the image's visibility from the load outcome. Returning false from both callbacks lets
     * Glide go on updating the target itself.
     */
    class ImageLoadListener(val imageLeft: ImageView) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            imageLeft.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            imageLeft.visibility = View.VISIBLE
            return false
        }
    }
}
