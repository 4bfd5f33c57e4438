/*
 * Defines how a car, limited car, placed order or pending order becomes a map of
 * AnalyticsGlobalParameters to string values. Implementations are expected to return the same keys
 * for each kind of source. The empty companion lets the invoke factory be called on the interface
 * name.
 */
package com.galrebex.appmode.data.appmode.usecase

import app.content.model.LimitedOrder
import app.dto.OrderDTO
import carinformation2.LimitedCarInformation
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus

interface AppModeParametersProvider {
    fun getCarParameters(
        car: CarInformation2,
        subscriptionStatus: VocSubscriptionStatus,
    ): Map<AnalyticsGlobalParameters, String>
    fun getOrderParameters(order: LimitedOrder): Map<AnalyticsGlobalParameters, String>
    fun getPendingOrderParameters(order: OrderDTO): Map<AnalyticsGlobalParameters, String>
    fun getLimitedCarParameters(
        car: LimitedCarInformation,
        subscriptionStatus: VocSubscriptionStatus,
    ): Map<AnalyticsGlobalParameters, String>

    companion object
}
