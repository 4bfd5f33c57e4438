package com.galrebex.presentation.ordertracking.cardetails

import com.galrebex.cfs.ordertracking.OrderCar
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.ordertracking.OrderTrackingEvents

/**
 * View data of the ordered car's page: the car and its images.
 */
class CarDetailsViewData : BaseViewData() {

    var car: OrderCar? = null
        private set

    var screenWidth: Int = 0
        private set

    var screenHeight: Int = 0
        private set

    /**
     * URLs of the car's images, in the order the carousel shows them.
     */
    val images: ArrayList<String>
        get() = ArrayList(car?.images.orEmpty().mapNotNull { it.url })

    fun setCar(car: OrderCar) {
        this.car = car
        notifyPropertyChanged(OrderTrackingEvents.CAR_CAROUSEL)
    }

    fun setScreenWidth(width: Int) {
        screenWidth = width
    }

    fun setScreenHeight(height: Int) {
        screenHeight = height
    }

    fun getCarouselImages(): List<String> = images

    fun observe(event: Int, action: () -> Unit) = addPropertyAction(event, action)
}
