/*
 * Makes an ImageView visible once Glide delivers its drawable. Both callbacks return false, so
 * Glide still applies the result or the failure to the target. A failed load leaves the view's
 * visibility unchanged.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

internal class GlideImageListener(private val imageView: ImageView) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        imageView.setVisibility(View.VISIBLE)
        return false
    }
}
