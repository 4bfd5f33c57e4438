/*
 * Fills a car sharing header with an image, a title and an optional subtitle from a
 * ComponentModel. bind takes the image from a themed icon resource or, failing that, from a
 * vehicle drawable in customData. It then applies optional pixel sizes for the image height and
 * the text, and hides the subtitle when it is blank. The child views are looked up on each bind.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.View.inflate
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import app.resources.ThemedDrawableResolver

internal class ViewHeaderCarSharingComponent(
    context: Context,
    viewGroup: ViewGroup?
) : AbstractComponent(context) {

    private val view: View = inflate(context, R.layout.view_component_view_header_car_sharing, viewGroup)

    override fun bind(model: ComponentModel?) {
        val cardItem = model
        val imageView = view.findViewById<ImageView>(R.id.view_component_view_header_car_sharing_image_view)
        val textViewTitle = view.findViewById<TextView>(R.id.view_component_view_header_car_sharing_textview_title)
        val textViewSubTitle = view.findViewById<TextView>(R.id.view_component_view_header_car_sharing_textview_subtitle)

        cardItem ?: return

        val carSharingVehicleImageDrawable = cardItem.customData[CustomDataKey.CARSHARING_VEHICLE_DRAWABLE.name] as? Drawable

        // An icon resource takes precedence: with a non-negative iconResId, the icon is shown even
        // if a vehicle drawable is set; with a negative one, the drawable is used if present. With
        // neither, the image view's visibility is not changed.
        if (cardItem.iconResId >= 0) {
            val iconDrawableFactory = ThemedDrawableResolver(context)
            imageView.setImageDrawable(iconDrawableFactory.loadThemedDrawable(cardItem.iconResId))
            imageView.visibility = VISIBLE
        }
        else if (carSharingVehicleImageDrawable != null) {
            imageView.setImageDrawable(carSharingVehicleImageDrawable)
            // The vehicle picture is scaled to fit and its top and bottom margins are removed; the
            // themed icon path does neither.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.visibility = VISIBLE
            imageView.clearVerticalMargins()
        }

        (cardItem.customData[CustomDataKey.IMAGE_HEIGHT.name] as? Int) ?.let { height ->
            val layoutParams = imageView.layoutParams
            layoutParams.height = height
            imageView.layoutParams = layoutParams
        }

        cardItem.title.let {
            textViewTitle.visibility = VISIBLE
            textViewTitle.text = it
        }

        (cardItem.customData[CustomDataKey.TITLE_SIZE.name] as? Int)?.let {
            // TITLE_SIZE is an Int number of pixels, converted to a float for COMPLEX_UNIT_PX.
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
        }

        cardItem.subtitle.let {text ->
            if (text.isNullOrBlank())
                textViewSubTitle.visibility = GONE
            else {
                textViewSubTitle.text = cardItem.subtitle
                textViewSubTitle.visibility = VISIBLE

                (cardItem.customData[CustomDataKey.SUBTITLE_SIZE.name] as? Int)?.let {
                    textViewSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
                }

                // Bottom spacing below the subtitle
                textViewSubTitle.layoutParams.let {layoutParams ->
                    val params = layoutParams as RelativeLayout.LayoutParams
                    // The subtitle's params must be RelativeLayout.LayoutParams for the cast
                    // above; the margin is spacing_normal in pixels.
                    params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
                    textViewSubTitle.layoutParams = params
                }
            }
        }

    }

    /**
     * The view must hold MarginLayoutParams or the cast throws; left and right margins are kept.
     */
    private fun View.clearVerticalMargins() {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 0
        params.bottomMargin = 0
        this.layoutParams = params
    }

    override fun getView(): View {
        return view
    }

    /**
     * Keys are matched by name; IMAGE_HEIGHT and the two size keys take Int pixel values, and a
     * value of another type is skipped by the as? casts.
     */
    enum class CustomDataKey {
        CARSHARING_VEHICLE_DRAWABLE,
        IMAGE_HEIGHT,
        SET_MARGINS,
        TITLE_SIZE, //px
        SUBTITLE_SIZE //px
    }
}
