/*
 * Fragment that builds the car image carousel and passes the car through its arguments. It sizes
 * the ViewPager2 from the screen width and attaches an ImageCarouselAdapter whose listener is the
 * presenter. It fills the adapter from the view data and refills it whenever the CAR_CAROUSEL
 * event fires. A TabLayout attached through TabLayoutMediator follows the pages.
 */
package com.galrebex.presentation.ordertracking.cardetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galrebex.cfs.ordertracking.OrderCar
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.presentation.ordertracking.OrderTrackingEvents
import com.galrebex.presentation.ordertracking.fullscreencarousel.ImageCarouselAdapter
import databinding.CarDetailsBinding

class CarDetailsView : VocMvpFragment<CarDetailsPresenter, CarDetailsViewData>() {

    /**
     * Starts at 0 so the first onPageSelected(0) is skipped. That callback then sets it to -1, and
     * every later selection, including a return to page 0, differs from -1 and is tracked.
     */
    private var selectedPage = 0

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CarDetailsBinding {
        val carouselViewBinding = CarDetailsBinding.inflate(layoutInflater, container, false)

        // The carousel height follows the screen width at a 1920x1080 aspect ratio
        val params = carouselViewBinding.viewPager.layoutParams
        // For example, a 1440 px wide screen gives 1440 * 1080 / 1920 = 810 px, and toInt drops
        // any fraction.
        params.height =
            (resources.displayMetrics.widthPixels.toDouble() * 1080.0 / 1920.0).toInt()
        viewData.setScreenWidth(resources.displayMetrics.widthPixels)
        viewData.setScreenHeight(resources.displayMetrics.heightPixels)
        // Assigning the params back applies the changed height to the pager.
        carouselViewBinding.viewPager.layoutParams = params

        // The presenter is the adapter's listener, so taps reach onImageClick and failed loads
        // reach onImageLoadError.
        val adapter = ImageCarouselAdapter(presenter)
        carouselViewBinding.viewPager.adapter = adapter

        carouselViewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // The initial selection of the first page is not tracked
                if (position != selectedPage) presenter.trackScreenView() else selectedPage = -1
            }
        })
        adapter.setItems(ImageCarouselAdapter.from(viewData.getCarouselImages()))

        // The carousel images are read again from the view data on each event, replacing the
        // adapter's items.
        viewData.observe(OrderTrackingEvents.CAR_CAROUSEL) {
            adapter.setItems(ImageCarouselAdapter.from(viewData.getCarouselImages()))
        }

        // The tab configuration does nothing, so the tabs carry no text and only mark the current
        // page.
        TabLayoutMediator(
            carouselViewBinding.tabLayout,
            carouselViewBinding.viewPager
        ) { _: TabLayout.Tab, _: Int -> }.attach()
        return carouselViewBinding
    }

    companion object CarDetailsArgs {
        fun newInstance(car: OrderCar): CarDetailsView {
            val view = CarDetailsView()
            view.arguments = Bundle().apply {
                putParcelable("car", car)
            }
            return view
        }

        /**
         * Throws IllegalStateException when the bundle has no "car" entry, which happens when the
         * fragment was not made through newInstance.
         */
        fun readCar(arguments: Bundle): OrderCar =
            arguments.getParcelable<OrderCar>("car") ?: error("CarDetailsView should have a car argument")
    }
}
