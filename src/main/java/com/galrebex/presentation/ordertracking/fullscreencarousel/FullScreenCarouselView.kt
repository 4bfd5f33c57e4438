/*
 * Fragment that shows a swipeable full-screen image pager with a tab indicator and a close menu
 * item. newInstance stores the URLs and start index in the arguments, and the companion getters
 * read them back. The pager is filled from the view data at inflation and again on each
 * imagesChanged event. Page selections are reported to the presenter, except the first arrival at
 * the start index.
 */
package com.galrebex.presentation.ordertracking.fullscreencarousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.presentation.ordertracking.OrderTrackingEvents
import se.evtanor.vcc.R
import databinding.FullScreenCarouselBinding

class FullScreenCarouselView : VocMvpFragment<FullScreenCarouselPresenter, CarouselView>() {

    companion object {

        private const val EXTRA_IMAGE_URLS = "image_urls"

        private const val EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position"

        /**
         * This also stores the start index in pendingPosition, so the first programmatic selection
         * of that page is not tracked.
         */
        fun newInstance(imageUrls: ArrayList<String>, selectedImage: Int) =
            FullScreenCarouselView().also {
                it.arguments = Bundle().apply {
                    putStringArrayList(EXTRA_IMAGE_URLS, imageUrls)
                    putInt(EXTRA_SELECTED_IMAGE_POSITION, selectedImage)
                }.also { bundle -> it.pendingPosition = selectedImage }
            }

        /**
         * Throws IllegalStateException when the list is absent, so a fragment created without
         * arguments fails immediately.
         */
        fun getImageUrls(arguments: Bundle) =
            arguments.getStringArrayList(EXTRA_IMAGE_URLS)
                ?: throw IllegalStateException(
                    "FullScreenCarouselView should have image urls"
                )

        /**
         * Bundle.getInt returns 0 when the key is absent, so the first image is the fallback.
         */
        fun getSelectedImagePosition(arguments: Bundle) =
            arguments.getInt(EXTRA_SELECTED_IMAGE_POSITION)
    }

    // Initially selected page; its first selection event is not tracked, afterwards reset to -1.
    var pendingPosition = -1

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FullScreenCarouselBinding.inflate(layoutInflater, container, false).also { dataBinding ->
        val imagesAdapter = ImageCarouselAdapter(presenter)
        dataBinding.imagesPager.apply {
            adapter = imagesAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Example: opened at index 2, setting currentItem to 2 fires
                    // onPageSelected(2), which only resets pendingPosition. A later swipe to 3, or
                    // back to 2, calls trackClose.
                    if (position != pendingPosition) {
                        presenter.trackClose()
                    } else {
                        pendingPosition = -1
                    }
                }
            })
        }
        imagesAdapter.setItems(ImageCarouselAdapter.from(viewData.exteriorImages()))
        dataBinding.imagesPager.currentItem = viewData.selectedPosition()
        viewData.observe(OrderTrackingEvents.imagesChanged) {
            imagesAdapter.setItems(ImageCarouselAdapter.from(viewData.exteriorImages()))
            dataBinding.imagesPager.currentItem = viewData.selectedPosition()
        }
        // The empty configure callback leaves the tabs unlabeled. The mediator creates one tab per
        // page and keeps the selected tab in sync with the pager.
        TabLayoutMediator(dataBinding.tabIndicator, dataBinding.imagesPager, { _, _ -> }).attach()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items added by the host, leaving only this fragment's menu.
        menu.clear()
        inflater.inflate(R.menu.full_screen_carousel_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_close) {
            presenter.navigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
