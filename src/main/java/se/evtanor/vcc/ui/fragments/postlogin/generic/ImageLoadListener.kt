/*
 * Glide request listener that reveals an image view only once a drawable has actually loaded, so a
 * view hidden beforehand stays hidden when loading fails.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val imageView: ImageView) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide handle the failure as usual; the view is not touched.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        imageView.visibility = View.VISIBLE
        // False lets Glide go on and set the drawable on the target itself.
        return false
    }
}
