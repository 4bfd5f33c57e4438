/*
 * Holds a vehicle's descriptive attributes, such as identifiers, model, fuel, platform, naming and
 * software data, and gives them value semantics. equals checks all 21 properties in declaration
 * order and stops at the first difference, and hashCode folds the same 21 with the multiplier 31.
 * callAssistanceNumber is the only var and takes part in both. It must not change while an
 * instance is a HashMap key or a HashSet element, or the entry can no longer be found.
 */
package app.device

import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.vocmosdk.api.entities.PreCleaningType
import se.evtanor.vcc.vehicle.datastorage.FuelType

class VehicleAttributes(
    val vin: String?,
    val registrationNumber: String?,
    val carModel: String?,
    val vehicleTypeCode: String?,
    val modelPrintableName: String?,
    val modelYear: Int?,
    val fuelType: FuelType,
    val fuelTankVolume: Int?,
    val vehiclePlatform: String?,
    val color: String?,
    val countryCode: String?,
    val nickname: String?,
    val advertisingId: String?,
    val highVoltageBatterySupported: Boolean?,
    val grossWeight: Int?,
    val relationUrl: String?,
    var callAssistanceNumber: String?,
    val propulsion: Propulsion,
    val consumerSoftwareVersion: String?,
    val debugInfo: String?,
    val preCleaningType: PreCleaningType
) {
    override fun equals(other: Any?): Boolean {
        // The same instance returns at once and skips all 21 property comparisons.
        if (this === other) return true
        if (other !is VehicleAttributes) return false
        if (vin != other.vin) return false
        if (registrationNumber != other.registrationNumber) return false
        if (carModel != other.carModel) return false
        if (vehicleTypeCode != other.vehicleTypeCode) return false
        if (modelPrintableName != other.modelPrintableName) return false
        if (modelYear != other.modelYear) return false
        // fuelType, propulsion and preCleaningType are non-null, so they are compared and hashed
        // with no null fallback.
        if (fuelType != other.fuelType) return false
        if (fuelTankVolume != other.fuelTankVolume) return false
        if (vehiclePlatform != other.vehiclePlatform) return false
        if (color != other.color) return false
        if (countryCode != other.countryCode) return false
        if (nickname != other.nickname) return false
        if (advertisingId != other.advertisingId) return false
        // As a nullable Boolean, null, false and true are three distinct values here.
        if (highVoltageBatterySupported != other.highVoltageBatterySupported) return false
        if (grossWeight != other.grossWeight) return false
        if (relationUrl != other.relationUrl) return false
        // Because callAssistanceNumber can be reassigned, an instance that once equalled another
        // can stop doing so after a write.
        if (callAssistanceNumber != other.callAssistanceNumber) return false
        if (propulsion != other.propulsion) return false
        if (consumerSoftwareVersion != other.consumerSoftwareVersion) return false
        if (debugInfo != other.debugInfo) return false
        if (preCleaningType != other.preCleaningType) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable property adds 0 when null; with every nullable property null, only
        // fuelType, propulsion and preCleaningType decide the result.
        var result = vin?.hashCode() ?: 0
        result = 31 * result + (registrationNumber?.hashCode() ?: 0)
        result = 31 * result + (carModel?.hashCode() ?: 0)
        result = 31 * result + (vehicleTypeCode?.hashCode() ?: 0)
        result = 31 * result + (modelPrintableName?.hashCode() ?: 0)
        result = 31 * result + (modelYear?.hashCode() ?: 0)
        result = 31 * result + fuelType.hashCode()
        result = 31 * result + (fuelTankVolume?.hashCode() ?: 0)
        result = 31 * result + (vehiclePlatform?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (advertisingId?.hashCode() ?: 0)
        // Null adds 0, which differs from the hash of false, so all three states hash apart at
        // this step.
        result = 31 * result + (highVoltageBatterySupported?.hashCode() ?: 0)
        result = 31 * result + (grossWeight?.hashCode() ?: 0)
        result = 31 * result + (relationUrl?.hashCode() ?: 0)
        // This hash contribution changes whenever callAssistanceNumber is reassigned.
        result = 31 * result + (callAssistanceNumber?.hashCode() ?: 0)
        result = 31 * result + propulsion.hashCode()
        result = 31 * result + (consumerSoftwareVersion?.hashCode() ?: 0)
        result = 31 * result + (debugInfo?.hashCode() ?: 0)
        result = 31 * result + preCleaningType.hashCode()
        return result
    }

    override fun toString(): String {
        // The output starts with "Attributes" rather than the class name, and prints every
        // property, including callAssistanceNumber's current value.
        return "Attributes(vin=$vin, registrationNumber=$registrationNumber, carModel=$carModel, vehicleTypeCode=$vehicleTypeCode, modelPrintableName=$modelPrintableName, modelYear=$modelYear, fuelType=$fuelType, fuelTankVolume=$fuelTankVolume, vehiclePlatform=$vehiclePlatform, color=$color, countryCode=$countryCode, nickname=$nickname, advertisingId=$advertisingId, highVoltageBatterySupported=$highVoltageBatterySupported, grossWeight=$grossWeight, relationUrl=$relationUrl, callAssistanceNumber=$callAssistanceNumber, propulsion=$propulsion, consumerSoftwareVersion=$consumerSoftwareVersion, debugInfo=$debugInfo, preCleaningType=$preCleaningType)"
    }
}
