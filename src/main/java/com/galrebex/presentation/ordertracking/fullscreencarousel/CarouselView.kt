/*
 * Holds the carousel's image list and selected index. Both setters fire the same imagesChanged
 * event, so one observer redraws on either change.
 */
package com.galrebex.presentation.ordertracking.fullscreencarousel

import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.ordertracking.OrderTrackingEvents

/**
 * View data of the full screen carousel: the images and the one selected.
 */
class CarouselView : BaseViewData() {

    private var images: List<String> = emptyList()
    /**
     * Starts at 0. setSelectedPosition stores any value without checking it against the list size.
     */
    private var position: Int = 0

    fun exteriorImages(): List<String> = images

    fun selectedPosition(): Int = position

    fun setExteriorImages(images: List<String>) {
        this.images = images
        notifyPropertyChanged(OrderTrackingEvents.imagesChanged)
    }

    fun setSelectedPosition(position: Int) {
        this.position = position
        notifyPropertyChanged(OrderTrackingEvents.imagesChanged)
    }

    fun observe(event: Int, action: () -> Unit) = addPropertyAction(event, action)
}
