/*
 * Shows a list of image URLs as swipeable pages. setItems replaces the list and rebinds every
 * page. Each bound page loads its URL into its car_image view with Glide. A tap reports the
 * holder's position at tap time to the listener. A failed load reports an exception to the
 * listener, while Glide still applies the failure to the view.
 */
package com.galrebex.presentation.ordertracking.fullscreencarousel

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ordertrackingbinding.CarDetailsImagePageBinding
import se.evtanor.vcc.R

/**
 * Pages of a car image carousel, one image URL a page. Taps and load failures go to [listener].
 */
class ImageCarouselAdapter(
    private val listener: CarouselListener,
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Implementers must supply only onImageLoadError, since onImageClick has an empty default
     * body.
     */
    interface CarouselListener {
        /**
         * [index] is the tapped page's position in the list last set.
         */
        fun onImageClick(index: Int) {}

        fun onImageLoadError(error: Exception)
    }

    /**
     * Starts empty, so getItemCount is 0 and no page is shown until setItems is called.
     */
    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        this.items = items
        // No diff is computed, so every visible page rebinds and starts a new Glide load.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(CarDetailsImagePageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.car_image)
        // bindingAdapterPosition is read when the tap happens rather than captured at bind, so it
        // stays right after items move; it is RecyclerView.NO_POSITION (-1) while the holder is
        // not bound.
        holder.itemView.setOnClickListener { listener.onImageClick(holder.bindingAdapterPosition) }
        // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView)
        // drops the earlier request of a recycled view.
        Glide.with(imageView)
            .load(items[position])
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide put the drawable into the view itself.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Glide may pass a null exception, so one naming the model is built; the
                    // listener always gets a non-null exception.
                    listener.onImageLoadError(e ?: GlideException("Image load failed: $model"))
                    // False lets Glide go on and apply the failure to the target view.
                    return false
                }
            })
            .into(imageView)
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /**
         * The pages for [imageUrls], in their order.
         */
        fun from(imageUrls: List<String>): List<String> = imageUrls.toList()
    }
}
