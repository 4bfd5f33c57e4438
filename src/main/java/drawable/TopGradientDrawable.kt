package drawable

import android.graphics.drawable.GradientDrawable

/**
 * The shade behind the top of the order-tracking pages: a plain top-to-bottom gradient from
 * translucent black to transparent, so light text at the top stays readable over the car image.
 */
class TopGradientDrawable : GradientDrawable(
    Orientation.TOP_BOTTOM,
    intArrayOf(0x66000000, 0x00000000)
)
