/*
 * Turns a full car, a limited car, a placed order or a pending order into a map of analytics
 * global parameters. Every public method passes its values to buildParameters, so each map has the
 * same six keys whatever the source. Values the source cannot supply are sent as empty strings
 * rather than left out. Enum values and subscription status become fixed text labels. The class
 * keeps no state, so one instance can serve any number of calls.
 */
package com.galrebex.appmode.data.appmode.usecase

import app.content.model.LimitedOrder
import app.dto.OrderDTO
import carinformation2.LimitedCarInformation
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CAR_MODEL
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CAR_MODEL_YEAR
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CONNECTED_EXPERIENCE
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.CONSUMER_SOFTWARE_VERSION
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.REMOTE_CONTROL_TYPE
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters.VEHICLE_TYPE
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus

internal class AppModeParametersMapper : AppModeParametersProvider {
    override fun getCarParameters(
        car: CarInformation2,
        subscriptionStatus: VocSubscriptionStatus,
    ): Map<AnalyticsGlobalParameters, String> {
        return buildParameters(
            carModel = car.modelName,
            carModelYear = car.modelYear,
            remoteControlType = getRemoteControlTypeName(car.deprecatedRemoteControlType),
            vehicleType = getEngineTypeName(car.engineType),
            connectedExperience = getConnectionStatus(subscriptionStatus),
            consumerSoftwareVersion = car.consumerSoftwareVersion.orEmpty(),
        )
    }

    /**
     * A placed order supplies only model and year; the other four keys are present with empty
     * strings.
     */
    override fun getOrderParameters(order: LimitedOrder): Map<AnalyticsGlobalParameters, String> {
        return buildParameters(
            carModel = order.car.model,
            carModelYear = order.car.modelYear,
            remoteControlType = "",
            vehicleType = "",
            connectedExperience = "",
            consumerSoftwareVersion = "",
        )
    }

    override fun getPendingOrderParameters(order: OrderDTO): Map<AnalyticsGlobalParameters, String> {
        // The order may have no car, in which case model and year also become empty strings and
        // all six values are blank.
        val carInfo = order.car
        return buildParameters(
            carModel = carInfo?.model.orEmpty(),
            carModelYear = carInfo?.modelYear.orEmpty(),
            remoteControlType = "",
            vehicleType = "",
            connectedExperience = "",
            consumerSoftwareVersion = "",
        )
    }

    /**
     * A limited car has no engine type or software version, so vehicle type and software version
     * are empty while remote control and connection status are filled in.
     */
    override fun getLimitedCarParameters(
        car: LimitedCarInformation,
        subscriptionStatus: VocSubscriptionStatus,
    ): Map<AnalyticsGlobalParameters, String> {
        return buildParameters(
            carModel = car.modelName,
            carModelYear = car.modelYear,
            remoteControlType = getRemoteControlTypeName(car.deprecatedRemoteControlType),
            vehicleType = "",
            connectedExperience = getConnectionStatus(subscriptionStatus),
            consumerSoftwareVersion = "",
        )
    }

    private fun buildParameters(
        carModel: String,
        carModelYear: String,
        remoteControlType: String,
        vehicleType: String,
        connectedExperience: String,
        consumerSoftwareVersion: String,
    ): Map<AnalyticsGlobalParameters, String> {
        // Fixed keys keep the map at exactly six entries, so consumers can read any key without a
        // null check.
        return mapOf(
            CAR_MODEL to carModel,
            CAR_MODEL_YEAR to carModelYear,
            REMOTE_CONTROL_TYPE to remoteControlType,
            VEHICLE_TYPE to vehicleType,
            CONNECTED_EXPERIENCE to connectedExperience,
            CONSUMER_SOFTWARE_VERSION to consumerSoftwareVersion,
        )
    }

    private fun getConnectionStatus(
        subscriptionStatus: VocSubscriptionStatus,
    ): String {
        // Only a Valid status counts as connected; every other subtype, whatever its reason, is
        // reported as "non connected".
        return when (subscriptionStatus) {
            is VocSubscriptionStatus.Valid -> "connected"
            else -> "non connected"
        }
    }

    private fun getEngineTypeName(engineType: EngineType): String {
        // The when has no else branch, so adding an EngineType constant stops compilation until it
        // gets a label here.
        return when (engineType) {
            EngineType.PETROL -> "petrol"
            EngineType.DIESEL -> "diesel"
            EngineType.PETROL_HYBRID -> "petrol_hybrid"
            EngineType.DIESEL_HYBRID -> "diesel_hybrid"
            EngineType.ELECTRIC -> "electric"
            // NONE produces an empty string, which cannot be told apart from the blank used when a
            // source has no engine data.
            EngineType.NONE -> ""
        }
    }

    private fun getRemoteControlTypeName(remoteControlType: RemoteControlType): String {
        // Unlike EngineType.NONE, RemoteControlType.NONE is sent as the text "none".
        return when (remoteControlType) {
            RemoteControlType.NONE -> "none"
            RemoteControlType.CLASSIC -> "classic"
            RemoteControlType.ICUP -> "icup"
            RemoteControlType.ACCOUNT_LINKING -> "account linking"
            // HUANFU produces an empty string, the same value that sources without remote control
            // data send.
            RemoteControlType.HUANFU -> ""
        }
    }
}
