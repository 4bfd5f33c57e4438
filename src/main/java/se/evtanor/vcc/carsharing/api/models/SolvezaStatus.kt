package se.evtanor.vcc.carsharing.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The parking-climate state that a car-sharing vehicle transaction reports (TransactionResult.solvezaStatus):
 * whether and how the climate is running, and the warning that goes with it.
 */
class SolvezaStatus : Serializable {
    @SerializedName("startStatus")
    var startStatus: StartStatusEnum? = null

    @SerializedName("startWarning")
    var startWarning: StartWarningEnum? = null

    enum class StartStatusEnum {
        UNKNOWN,
        OFF,
        ON_BY_DIRECT_CONTROL,
        ON_BY_TIMER_1,
        ON_BY_TIMER_2,
        ON_OTHER,
    }

    enum class StartWarningEnum {
        NONE,
        UNKNOWN,
        OTHER,
        BATTERY_LOW,
        FUEL_LOW,
        BATTERY_AND_FUEL_LOW,
        MAX_ATTEMPTS_EXCEEDED,
        OUT_OF_ORDER,
        REDUCED_DUE_TO_FUEL_LOW,
        SERVICE_REQUIRED,
        SHUT_DOWN_DUE_TO_ERROR,
        SHUT_DOWN_DUE_TO_HV_BATTERY_COOLING,
        SHUT_DOWN_DUE_TO_PLUG_CHANGE,
    }
}
