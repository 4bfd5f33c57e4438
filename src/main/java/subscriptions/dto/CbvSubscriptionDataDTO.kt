/*
 * Holds one subscription record: order, vehicle, contract dates, mileage, cost, state, type and
 * services. Every field is nullable except the services list. It defines value equality by hand,
 * so equals and hashCode use the same twelve properties, and toString prints each one by name.
 */
package subscriptions.dto

import com.galrebex.cbvs.subscriptions.Cost
import com.galrebex.cbvs.subscriptions.Mileage
import java.util.Date

/**
 * startDate, deliveryDate, services and contractId are fixed at construction. The other properties
 * can be reassigned, and doing so changes equality and the hash.
 */
class CbvSubscriptionDataDTO(
    var dcomOrderId: String? = null,
    var vin: String? = null,

    val startDate: Date? = null,
    val deliveryDate: Date? = null,
    var endDate: Date? = null,

    var annualContractualMileage: Mileage? = null,
    var mileageAtContractStart: Mileage? = null,
    var cost: Cost? = null,

    var state: String? = null,
    var type: String? = null,
    val services: List<String> = emptyList(),
    val contractId: String? = null,

) {

    /**
     * Identity is checked first. A null, or an object of another runtime class, is then unequal.
     * Otherwise the properties are compared in declaration order, stopping at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CbvSubscriptionDataDTO
        // Each check treats two nulls as equal and a null against a value as different. Otherwise
        // it falls back to the property's own equals.
        if (if (dcomOrderId != null) dcomOrderId != that.dcomOrderId else that.dcomOrderId != null) return false
        if (if (vin != null) vin != that.vin else that.vin != null) return false
        if (if (startDate != null) startDate != that.startDate else that.startDate != null) return false
        if (if (deliveryDate != null) deliveryDate != that.deliveryDate else that.deliveryDate != null) return false
        if (if (endDate != null) endDate != that.endDate else that.endDate != null) return false
        if (if (annualContractualMileage != null) annualContractualMileage != that.annualContractualMileage else that.annualContractualMileage != null) return false
        if (if (mileageAtContractStart != null) mileageAtContractStart != that.mileageAtContractStart else that.mileageAtContractStart != null) return false
        if (if (cost != null) cost != that.cost else that.cost != null) return false
        if (if (state != null) state != that.state else that.state != null) return false
        if (if (type != null) type != that.type else that.type != null) return false
        // The last two properties are combined in one expression: a difference in services or
        // contractId gives false, and otherwise the result is true.
        return if (if (services != null) services != that.services else that.services != null) false else if (if (contractId != null) contractId != that.contractId else that.contractId != null) false else true
    }

    /**
     * The running total is multiplied by 31 and then each property's hash is added, or 0 when it
     * is null, in the same order equals uses. Example: a default instance has only the empty
     * services list, whose hash is 1, so the total becomes 1 and then 31 after contractId.
     */
    override fun hashCode(): Int {
        var result = if (dcomOrderId != null) dcomOrderId.hashCode() else 0
        result = 31 * result + if (vin != null) vin.hashCode() else 0
        result = 31 * result + if (startDate != null) startDate.hashCode() else 0
        result = 31 * result + if (deliveryDate != null) deliveryDate.hashCode() else 0
        result = 31 * result + if (endDate != null) endDate.hashCode() else 0
        result = 31 * result + (if (annualContractualMileage != null) annualContractualMileage.hashCode() else 0)
        result = 31 * result + if (mileageAtContractStart != null) mileageAtContractStart.hashCode() else 0
        result = 31 * result + if (cost != null) cost.hashCode() else 0
        result = 31 * result + if (state != null) state.hashCode() else 0
        result = 31 * result + if (type != null) type.hashCode() else 0
        result = 31 * result + if (services != null) services.hashCode() else 0
        result = 31 * result + if (contractId != null) contractId.hashCode() else 0
        return result
    }

    /**
     * Null properties show up as the text null, because string concatenation converts them.
     */
    override fun toString(): String {
        return "CbvSubscriptionDataDTO(" +
            "dcomOrderId=" + dcomOrderId +
            ", vin=" + vin +
            ", startDate=" + startDate +
            ", deliveryDate=" + deliveryDate +
            ", endDate=" + endDate +
            ", annualContractualMileage=" + annualContractualMileage +
            ", mileageAtContractStart=" + mileageAtContractStart +
            ", cost=" + cost +
            ", state=" + state +
            ", type=" + type +
            ", services=" + services +
            ", contractId=" + contractId +
            ")"
    }
}
