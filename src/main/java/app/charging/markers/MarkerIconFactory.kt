/*
 * Builds map marker bitmaps by inflating a layout, filling it in and rendering it through
 * IconGenerator with its default background removed. Cluster icons render a station count as text,
 * while single pins choose between two layouts and can add a restriction dot.
 */
package app.charging.markers

import com.google.maps.android.ui.IconGenerator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import fenritix.R

/**
 * Creates a marker icon showing the station count, for cluster/multi-marker display.
 */
@SuppressLint("InflateParams")
fun createClusterIcon(context: Context, stationCount: Int): BitmapDescriptor {
    // A new IconGenerator and a new inflated view are created on every call, so each call renders
    // its own bitmap.
    val customMarkerViewBuilder: IconGenerator = IconGenerator(context)
    val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    customMarkerViewBuilder.setContentView(inflater.inflate(R.layout.cluster_dot_view, null))
    // A null background drops IconGenerator's default frame, so only the inflated layout is drawn.
    customMarkerViewBuilder.setBackground(null)
    return BitmapDescriptorFactory.fromBitmap(customMarkerViewBuilder.makeIcon(stationCount.toString()))
}

/**
 * Creates a pin icon for single station display.
 */
@SuppressLint("InflateParams")
fun createSinglePinIcon(
    context: Context,
    hasAccessRestrictions: Boolean = false,
    isExpanded: Boolean = false,
    @DrawableRes drawableResId: Int
): BitmapDescriptor {
    // Only a pin that is restricted and not expanded uses the normal layout; an expanded
    // restricted pin and every unrestricted pin use access_restrictions_single_pin_view.
    val layoutRes = if (hasAccessRestrictions && !isExpanded) {
        R.layout.access_restrictions_single_pin_normal_view
    } else {
        R.layout.access_restrictions_single_pin_view
    }
    val view = LayoutInflater.from(context).inflate(
        layoutRes,
        null
    )
    val pinImage = view.findViewById<ImageView>(R.id.pin_image)
    pinImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableResId))
    // The dot is set only for restricted pins, so in unrestricted pins dot_image keeps whatever
    // the layout defines.
    if (hasAccessRestrictions) {
        val dotImage = view.findViewById<ImageView>(R.id.dot_image)
        dotImage.setImageDrawable(
            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                context,
                R.drawable.ic_public_charging_restrictions_icon
            )
        )
    }
    val customMarkerViewBuilder: IconGenerator = IconGenerator(context).also {
        it.setContentView(view)
        it.setBackground(null)
    }
    return BitmapDescriptorFactory.fromBitmap(customMarkerViewBuilder.makeIcon())
}
