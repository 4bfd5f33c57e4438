/*
 * Presents one ordered car: on start it hands the injected OrderCar to the view data, and as the
 * carousel listener it tracks image taps and opens the fullscreen carousel at the tapped position.
 * Image load failures go to the error handler under a fixed key.
 */
package com.galrebex.presentation.ordertracking.cardetails

import com.galrebex.cfs.ordertracking.OrderCar
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ordertracking.fullscreencarousel.ImageCarouselAdapter

class CarDetailsPresenter(
    viewData: CarDetailsViewData,
    private val navigation: CarDetailsNavigation,
    private val analytics: CarDetailsAnalytics,
    private val errorHandler: ErrorHandler,
    private val orderCar: OrderCar,
) : VocPresenter<CarDetailsViewData>(viewData, navigation, analytics),
    ImageCarouselAdapter.CarouselListener {

    /**
     * The view calls this on each carousel page change after the initial selection, so it fires
     * per swipe, not once per screen.
     */
    fun trackScreenView() = analytics.trackScreen()

    override fun onImageClick(index: Int) {
        analytics.trackImageClick()
        navigation.openFullscreen(viewData.images, index)
    }

    override fun onImageLoadError(error: Exception) {
        errorHandler.handleSilently(ERROR_LOAD_IMAGE, error)
    }

    override fun start() {
        super.start()
        viewData.setCar(orderCar)
    }

    companion object {
        private const val ERROR_LOAD_IMAGE = "car_image_load"
    }
}
