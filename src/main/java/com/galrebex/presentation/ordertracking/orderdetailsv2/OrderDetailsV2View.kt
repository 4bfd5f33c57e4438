/*
 * Fragment that lays out the order details screen around an image carousel sized to a 1080:1920
 * height-to-width ratio of the screen width. The presenter is the carousel adapter's listener, car
 * images from the view data feed the adapter, and a tab layout mirrors the pager's pages.
 * newInstance stores the order as a parcelable argument, and getOrderArgument reads it back.
 */
package com.galrebex.presentation.ordertracking.orderdetailsv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.galrebex.cfs.ordertracking.domain.OrderVehicleData
import com.galrebex.presentation.mvpvm.VocMvpFragment
import se.evtanor.vcc.R
import com.galrebex.presentation.ordertracking.fullscreencarousel.ImageCarouselAdapter
import databinding.OrderDetailsV2Binding
import drawable.TopGradientDrawable

internal class OrderDetailsV2View :
    VocMvpFragment<OrderDetailsV2Presenter, OrderDetailsV2ViewData>() {

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): OrderDetailsV2Binding {
        val binding = OrderDetailsV2Binding.inflate(layoutInflater, container, false)
        val layoutParams = binding.viewPager.layoutParams
        // A 1080 px wide screen gives 1080 × 0.5625 = 607.5, truncated to 607 px.
        layoutParams.height = resources.displayMetrics.widthPixels
            .let { it * (1080/*height*/.toDouble() / 1920/*width*/.toDouble()) }.toInt()
        // Inline images use the screen width and full-screen images the screen height.
        viewData.imageSize = resources.displayMetrics.widthPixels
        viewData.fullScreenImageSize = resources.displayMetrics.heightPixels
        binding.viewPager.layoutParams = layoutParams
        val imagesAdapter = ImageCarouselAdapter(presenter)
        binding.viewPager.adapter = imagesAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The first selection of the initial page is not tracked
                if (position != currentPage) {
                    presenter.trackPageChange()
                } else {
                    currentPage = -1
                }
            }
        })
        viewData.carImages.observe(viewLifecycleOwner, Observer {
            imagesAdapter.setItems(ImageCarouselAdapter.from(it))
        })

        // The empty configuration gives tabs no text or icon, so the tabs act only as page
        // indicators.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topGradientImage = view.findViewById<ImageView>(R.id.order_details_v2_top_gradient)
        topGradientImage.setImageDrawable(TopGradientDrawable())

    }

    /**
     * Only the page-change callback reads this field, and it becomes -1 after the first selection.
     */
    private var currentPage = 0

    companion object {

        fun newInstance(order: OrderVehicleData): OrderDetailsV2View =
            OrderDetailsV2View().apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER_ARG, order)
                }
            }

        /**
         * Throws IllegalStateException when the bundle has no order, for example when the fragment
         * was not created through newInstance.
         */
        fun getOrderArgument(arguments: Bundle): OrderVehicleData =
            arguments.getParcelable(ORDER_ARG)
                ?: error("OrderDetailsV2View should have an $ORDER_ARG argument")
    }
}

private const val ORDER_ARG = "order"
