package se.evtanor.vcc.ui.fragments.hometab.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the bundled layer drawables of the car-top picture.
 */
class ResourceProvider(private val androidContext: Context) {
    fun getDrawable(resId: Int): Drawable? =
        ResourcesCompat.getDrawable(androidContext.resources, resId, androidContext.theme)
}
