/*
 * Loads an image URL into an ImageView with Glide while toggling the progress and error views that
 * sit beside it under the same parent. bindImage shows the progress bar and hides the error view,
 * then starts the request. The listener hides the progress bar on either outcome; on failure it
 * also shows the error view and notifies the optional callback.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import app.resources3.IdResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galrebex.legacy.ui.databinding.ImageLoadException

fun bindImage(view: ImageView, imageUrl: String?, placeHolder: Int, callback: ImageLoadCallback?) {
    // The progress and error views are found by id in the parent. If the parent is not a View, or
    // lacks them, their visibility updates are skipped.
    val parent: View? = view.parent as? View
    val progressBar: ProgressBar? = parent?.findViewById(IdResources.loading_progress)
    val errorImage: View? = parent?.findViewById(IdResources.image_error)

    // A null or empty URL returns before any view is changed or a request is started, so the
    // ImageView keeps its current contents.
    if (imageUrl.isNullOrEmpty()) {
        return
    }

    progressBar?.visibility = View.VISIBLE
    errorImage?.visibility = View.GONE

    // A placeholder of 0 means no placeholder is set.
    val requestBuilder = if (placeHolder == 0) {
        Glide.with(view.context).load(imageUrl)
    } else {
        Glide.with(view.context).load(imageUrl).placeholder(placeHolder)
    }
    view.setTag(IdResources.tag_image_url, imageUrl)

    requestBuilder
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                progressBar?.visibility = View.GONE
                errorImage?.visibility = View.VISIBLE
                // A null Glide exception is replaced with an ImageLoadException, so the callback
                // always receives a non-null Exception.
                callback?.onImageLoadFailed(exception ?: ImageLoadException())
                // Returning false leaves Glide to update the target as it normally would.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progressBar?.visibility = View.GONE
                errorImage?.visibility = View.GONE

                return false
            }
        }).into(view)
}
