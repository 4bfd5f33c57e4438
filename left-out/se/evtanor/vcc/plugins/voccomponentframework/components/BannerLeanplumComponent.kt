/*
 * Renders a banner card from a CardItem. The view is inflated once in init and reused, so each
 * bind overwrites the image, texts and tag of the same views. bind picks one image source in a
 * fixed order: a Drawable in custom data, then a non-negative image resource id, then a file path.
 * It then styles the title and subtitle, optionally sets subtitle margins, and stores a
 * ComponentWrapper as the view's tag.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import java.io.File
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import framework.ResColor
import framework.ResDimen
import framework.ResId
import model.CardItem
import spacing.Margins
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate as ItemActionListener

class BannerLeanplumComponent(context: Context, val delegate: ItemActionListener,
                              group: ViewGroup?) : AbstractComponent(context),
    View.OnClickListener, View.OnLongClickListener {

    /**
     * When group is non-null, View.inflate attaches the layout to it and returns group itself, so
     * view and its findViewById lookups then cover the whole parent.
     */
    private val view: View

    override fun getView(): View = view

    /**
     * Custom-data entries are read by the constant's name; containsKey uses toString(), which
     * gives the same name because neither is overridden here.
     */
    enum class CustomDataKey {
        IMAGE_PATH,
        LOCAL_IMAGE_ID,
        LOCAL_IMAGE_DRAWABLE,
        SET_MARGINS,
    }

    init {
        view = View.inflate(context, R.layout.view_component_banner_car_car_sharing, group)
    }

    override fun bind(item: CardItem?) {
        item ?: return

        //banner image
        val bannerImageView =
            view.findViewById<ImageView>(ResId.view_component_banner_car_sharing_imageview)
        // The in-memory Drawable wins even when the item also has an image resource id or a path,
        // so only one source reaches the ImageView per bind.
        if(item.customData().containsKey(CustomDataKey.LOCAL_IMAGE_DRAWABLE.toString())) {
            bannerImageView.apply {
                background = ContextCompat.getDrawable(context, R.drawable.bg_carousel)
                //extract drawable from map
                val bitmap = item.customData()[CustomDataKey.LOCAL_IMAGE_DRAWABLE.name] as Drawable?
                Glide.with(this@BannerLeanplumComponent.context)
                    .load(bitmap)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this)
            }
        } else if(item.imageResId() >= 0) {
            // Any negative resource id skips this branch; zero or above goes straight to
            // setImageResource without loading through Glide.
            val imageId = item.imageResId()
            //extract drawable from image id
            bannerImageView.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageResource(imageId)
            }
        } else if(item.customData().containsKey(CustomDataKey.IMAGE_PATH.toString())){
            bannerImageView.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                background = ContextCompat.getDrawable(context, R.drawable.bg_carousel)
                // The bg_carousel background is set before the asynchronous Glide load, so it
                // stays visible until the cross-faded image covers it.
                Glide.with(this@BannerLeanplumComponent.context)
                    .load(File(item.customData()[CustomDataKey.IMAGE_PATH.name] as? String ?: ""))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this)
            }
        }

        val titleProps =
            TextProps(item.title, -1, ResDimen.font_size_h4_heading)
        val titleTextView: TextView =
            view.findViewById(ResId.view_component_banner_car_sharing_textview_title)
        applyTextProps(titleTextView, titleProps)

        val subtitleProps =
            TextProps(item.subtitle(), ResColor.color_text_strong, ResDimen.font_size_h7_heading)
        val testSubTitleView: TextView = view.findViewById(ResId.view_component_banner_car_sharing_textview_subtitle)
        applyTextProps(testSubTitleView, subtitleProps)

        // The value under SET_MARGINS must be a Margins instance, and the subtitle's layout params
        // are cast to LinearLayout.LayoutParams, which requires the subtitle's parent to be a
        // LinearLayout.
        if(item.customData().containsKey(CustomDataKey.SET_MARGINS.toString())) {
            val margins = item.customData()[CustomDataKey.SET_MARGINS.name] as? Margins ?: return
            testSubTitleView.apply {
                var ll = this.layoutParams as LinearLayout.LayoutParams
                ll.setMargins(margins.left(),margins.top(),margins.right(),margins.bottom())
                this.layoutParams = ll
            }
        }

        // View
        val viewHolder = ComponentWrapper(this, item, item.action())
        // The wrapper pairs this component with the item and its action, and replacing the tag on
        // every bind keeps it matched to the latest item.
        view.tag = viewHolder
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(view: View) {

    }

    override fun onLongClick(view: View): Boolean {
        return false
    }

}
