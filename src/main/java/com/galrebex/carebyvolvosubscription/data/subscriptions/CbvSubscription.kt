package com.galrebex.carebyvolvosubscription.data.subscriptions

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

@Keep
@Parcelize
data class CbvSubscription(
    /**
     * DCOM order id of the contract
     */
    var dcomOrderId: String? = null,
    /**
     * vehicle identification number
     */
    var vin: String? = null,

    /**
     * date when contract starts
     */
    val startDate: Date? = null,

    val deliveryDate: Date? = null,

    /**
     * date when contract expires
     */
    var endDate: Date? = null,

    /**
     * Annual mileage value. Contains value, and unit of measurement.
     */
    var annualContractualMileage: Mileage? = null,
    /**
     * actual mileage value when contract starts. Contains value, and unit of measurement.
     */
    var mileageAtContractStart: Mileage? = null,

    /**
     * Subscription fee. Contains value, and unit of currency.
     */
    var cost: Cost? = null,

    /**
     * contract state.
     */
    var state: String? = null,

    var type: String? = null,

    val services: List<String> = listOf(),

    val contractId: String? = null,
) : Parcelable {

    // region Enums

    enum class State(val key: String) {
        /**
         * Each key equals its constant's name, so comparing the state string to either gives the
         * same result.
         */
        ACTIVE("ACTIVE"),
        INACTIVE("INACTIVE")
    }

    /**
     * The type field stays a plain string; these keys are the values it is compared against.
     */
    enum class CustomerType(val key: String) {
        B2C("B2C"),
        B2B("B2B")
    }

    // endregion
}
