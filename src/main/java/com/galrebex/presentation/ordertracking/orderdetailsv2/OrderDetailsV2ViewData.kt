/*
 * Holds the order details screen state: one MutableLiveData of the order vehicle, starting null,
 * feeds the car, customer, image and text values through LiveData map. Address, note and feedback
 * are separate ObservableValue fields that start empty. Setting orderVehicle's value updates each
 * mapped field that has an active observer.
 */
package com.galrebex.presentation.ordertracking.orderdetailsv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.cas.getExteriorImageUrls
import com.galrebex.cfs.ordertracking.domain.OrderVehicleData
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.utils.ObservableValue

class OrderDetailsV2ViewData : BaseViewData() {
    var imageSize = 0
    var fullScreenImageSize = 0
    val orderVehicle = MutableLiveData<OrderVehicleData>(null)
    val orderCar = orderVehicle.map { it?.car }
    val userProfile = orderVehicle.map { it?.customer }
    val customerAddress = ObservableValue("")
    val note = ObservableValue("")
    val feedback = ObservableValue("")
    /**
     * The app's CAS exterior URLs (app.cas); a missing car or visualization gives an empty list.
     */
    val carImages: LiveData<List<String>> = orderCar.map { car ->
        car
            ?.visualization
            ?.getExteriorImageUrls() ?: emptyList()
    }
    val carImagesFullScreen: LiveData<List<String>> = orderCar.map { car ->
        car
            ?.visualization
            ?.getExteriorImageUrls() ?: emptyList()
    }
    val model = orderCar.map { "${it?.modelYear} ${it?.model}" }
    val carName = orderCar.map {
        "${it?.modelYear} ${it?.model}"
    }
    /**
     * A null order gives an empty string; otherwise the external id follows "# ", so id 123 shows
     * as "# 123".
     */
    val orderNo = orderVehicle.map { if (it == null) "" else "# ${it.externalOrderId}" }

    val name = userProfile.map { "${it?.firstName} ${it?.lastName}" }
    val email = userProfile.map { it?.email }
    val phone = userProfile.map { it?.phone }
    /**
     * As a getter, each read builds a new mapped LiveData, so two reads return distinct LiveData
     * objects.
     */
    val color get() = orderCar.map { it?.color }
    val engine get() = orderCar.map { it?.engine }
    val interior get() = orderCar.map { it?.upholstery }
    val trim get() = orderCar.map { it?.salesVersion }
}
