/*
 * Holds the order status screen's state as observable values: vehicle data, status, delivery date,
 * retailer, tracking configuration and a label mapper. The car, order id, image URL and car name
 * are mapped from vehicleData, and the text labels combine the mapper with the status, order id or
 * delivery date. The label fields are nested LiveData: each mapper emission builds a fresh inner
 * LiveData, so observers must subscribe to the inner value and subscribe again when the mapper
 * changes.
 */
package com.galrebex.presentation.ordertracking.orderstatusv2

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.cas.getExteriorImageUrls
import com.galrebex.cfs.ordertracking.domain.OrderCarData
import com.galrebex.cfs.ordertracking.domain.OrderVehicleData
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.orderstatus.OrderStatus
import com.galrebex.presentation.ordertracking.orderstatusv2.adapter.OrderStatusItemViewData
import com.galrebex.retailers.Retailer
import com.galrebex.utils.ObservableValue

class OrderStatusV2ViewData : BaseViewData() {

    val trackingInfo: MutableLiveData<OrderTracking.Configuration?> = MutableLiveData(null)
    val mapper: MutableLiveData<OrderStatusLabelMapper> = MutableLiveData(null)

    // width requested for the car image
    var imageWidth = 0
    var containerWidth = 0

    val vehicleData: MutableLiveData<OrderVehicleData> = MutableLiveData(null)
    val car: LiveData<OrderCarData?> = vehicleData.map { it?.car }
    val orderId: LiveData<String?> = vehicleData.map { it?.externalOrderId }

    val items: ObservableValue<List<OrderStatusItemViewData>> = ObservableValue(emptyList())
    val status: ObservableValue<OrderStatus> = ObservableValue(OrderStatus.ORDER_APPROVED)
    val estimatedDeliveryDate: ObservableValue<String> = ObservableValue("")
    val retailer: MutableLiveData<Retailer?> = MutableLiveData(null)

    val showPairButton: LiveData<Boolean> = status.map { status ->
        val validEvents = arrayOf(
            OrderStatus.ARRIVED_AT_DEALER, OrderStatus.ORDER_DELIVERED
        )
        // True only for ARRIVED_AT_DEALER and ORDER_DELIVERED, so the initial ORDER_APPROVED hides
        // the button.
        validEvents.contains(status)
    }

    val carImageUrl = car.map { car ->
        car?.visualization?.let {
            // imageWidth is read when car emits, so it must be set before vehicleData is posted,
            // and a later width change does not rebuild the URL.
            Uri.parse(it.getExteriorImageUrls().firstOrNull() ?: "")
                .buildUpon()
                .appendQueryParameter("w", imageWidth.toString())
                .build().toString()
        } ?: ""
    }

    val orderIdLabel: LiveData<LiveData<String>> = mapper.map { mapper ->
        orderId.map { mapper.orderIdLabel(it) }
    }

    /**
     * For modelYear 2021 and model Sedan this gives "2021 Sedan".
     */
    val carName: LiveData<String> =
        car.map { "${it?.modelYear.toString()} ${it?.model.toString()}" }

    val estimatedDeliveryLabel: LiveData<LiveData<String>> = mapper.map { mapper ->
        estimatedDeliveryDate.map {
            mapper.estimatedDeliveryLabel(it)
        }
    }

    val activeStatusTitle: LiveData<LiveData<String>> = mapper.map { mapper ->
        status.map { mapper.statusTitle(it) }
    }

    /**
     * Each layer must be observed in turn, first mapper, then status, then car, and only the
     * deepest one yields the text.
     */
    val activeStatusDescription: LiveData<LiveData<LiveData<String>>> =
        mapper.map { mapper ->
            status.map { status ->
                car.map { car -> mapper.statusDescription(status, car?.type) }
            }
        }
}
