/*
 * Drives a full-screen image pager. On start it pushes the image URLs and then the initial
 * position into the view data. It forwards page tracking and close navigation, and reports image
 * load failures without showing them.
 */
package com.galrebex.presentation.ordertracking.fullscreencarousel

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter

class FullScreenCarouselPresenter(
    viewData: CarouselView,
    val navigation: CarouselNavigation,
    val analytics: CarouselAnalytics,
    val errorHandler: ErrorHandler,
    val selectedImagePosition: Int,
    val exteriorImages: ArrayList<String>
) : VocPresenter<CarouselView>(viewData, navigation, analytics), ImageCarouselAdapter.CarouselListener {

    override fun start() {
        super.start()
        viewData.setExteriorImages(exteriorImages)
        viewData.setSelectedPosition(selectedImagePosition)
    }

    fun trackClose() = analytics.trackSwipe()

    fun navigateBack() = navigation.navigateBack()

    /**
     * Load failures go to the error handler's silent path under the key car_image_load.
     */
    override fun onImageLoadError(error: Exception) = errorHandler.handleSilently("car_image_load", error)

    override fun onImageClick(index: Int) {}
}
