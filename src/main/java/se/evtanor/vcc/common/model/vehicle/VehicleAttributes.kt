/*
 * Holds one vehicle's serializable attribute set: feature-support flags, version lists, codes,
 * limits and subscription dates. It also records when the data was stamped, so callers can tell
 * when it is stale. The timestamp is set from the DateUtil clock at construction. needsRefresh
 * compares it against a seven-day limit, and updateTimeStamp re-stamps it after new data arrives.
 * The copy constructor builds a separate instance with its own lists and date objects while
 * keeping the source's timestamp.
 */
package se.evtanor.vcc.common.model.vehicle

import java.io.Serializable

import org.joda.time.DateTime

import se.evtanor.vcc.utils.legacy.DateUtil

class VehicleAttributes @JvmOverloads constructor(
        dateUtil: DateUtil = DateUtil()) : Serializable {

    /**
     * The type allows null, so needsRefresh and updateTimeStamp create a new DateUtil when it is
     * null before reading the clock.
     */
    private var dateUtil: DateUtil? = dateUtil
    /**
     * Stamped at construction, so a new instance counts as fresh for seven days until needsRefresh
     * says otherwise.
     */
    var timestamp: Long? = dateUtil.now().millis
    var honkAndBlinkVersionsSupported: MutableList<HonkAndBlinkVersion>? = ArrayList()
    var sendPOIToVehicleVersionsSupported: MutableList<SendPOIToVehicleVersion>? = ArrayList()
    var solvezaCalendarVersionsSupported: MutableList<String>? = ArrayList()
    var isCacheValid: Boolean = false
    var engineCode: String? = null
    var exteriorCode: String? = null
    var interiorCode: String? = null
    var tyreDimensionCode: String? = null
    var tyreInflationPressureLightCode: String? = null
    var tyreInflationPressureHeavyCode: String? = null
    var gearboxCode: String? = null
    var fuelType: FuelType? = null
    var grossWeight: Int? = null
    var carModel: String? = null
    var vehicleTypeCode: String? = null
    var vehiclePlatform: String? = null
    var registrationNumber: String? = null
    var bCallAssistanceNumber: String? = null
    var serverVersion: String? = null
    var vin: String? = null
    var subscriptionType: String? = null
    var fuelTankVolume: Int? = null
    var modelYear: Int? = null
    var numberOfDoors: Int? = null
    var carLocatorDistance: Int? = null
    var honkAndBlinkDistance: Int? = null
    var unlockTimeFrame: Int? = null
    var verificationTimeFrame: Int? = null
    var solvezaCalendarMaxTimers: Int? = null
    var maxActiveDelayChargingLocations: Int? = null
    var country: VehicleCountry? = null
    var isCarLocatorSupported: Boolean? = null
    private var honkAndBlinkSupported: Boolean? = null
    var isRemoteHeaterSupported: Boolean? = null
    var isUnlockSupported: Boolean? = null
    var isLockSupported: Boolean? = null
    var isJournalLogSupported: Boolean? = null
    var isAssistanceCallSupported: Boolean? = null
    var isJournalLogEnabled: Boolean? = null
    /**
     * Derived from the versions list, not from the private honkAndBlinkSupported field; it is
     * false when the list is null or lacks honkAndBlink.
     */
    fun isHonkAndBlinkSupported(): Boolean {
        return honkAndBlinkVersionsSupported?.contains(HonkAndBlinkVersion.honkAndBlink) ?: false
    }

    var isHighVoltageBatterySupported: Boolean? = null
    var isOverrideDelayChargingSupported: Boolean? = null
    var isPreclimatizationSupported: Boolean? = null
    var preclimatizationLevel: PreclimatizationLevel? = null
    var isEngineStartSupported: Boolean? = null
    var rbmSupported: Boolean? = null
    var rbmDelayedChargingSupported: Boolean? = null

    var subscriptionStartDate: DateTime? = null
    var subscriptionEndDate: DateTime? = null

    var remotePreCleaningSupported: Boolean? = null

    val isHonkAndOrBlinkSupported: Boolean
        get() = honkAndBlinkVersionsSupported?.contains(HonkAndBlinkVersion.honkAndOrBlink) ?: false

    /**
     * True only when the list is non-null and has at least one entry; an empty list counts as
     * unsupported.
     */
    val isSendToCarSupported: Boolean
        get() = (sendPOIToVehicleVersionsSupported?.isNotEmpty() == true)


    /**
     * Staleness uses a strict comparison: with timestamp 1,000,000,000 and now 1,604,800,000 the
     * age equals the limit exactly, so this returns false; one millisecond later it returns true.
     */
    fun needsRefresh(): Boolean {
        if (dateUtil == null) {
            dateUtil = DateUtil()
        }
        val now = dateUtil?.now()?.millis ?: -1L
        // A null timestamp becomes -1, so the age is now + 1, which exceeds seven days for any
        // current clock value; this forces a refresh.
        return now - (timestamp ?: -1L) > VEHICLEATTRIBUTES_DTL
    }

    /**
     * Call after loading fresh attributes so that needsRefresh measures age from this moment.
     */
    fun updateTimeStamp() {
        if (dateUtil == null) {
            dateUtil = DateUtil()
        }
        timestamp = dateUtil?.now()?.millis ?: 0L
    }

    /**
     * this() first gives fresh empty lists and a new timestamp. The lines below then overwrite the
     * timestamp with the source's, so the copy is exactly as stale as the original.
     */
    constructor(attributes: VehicleAttributes) : this() {
        // The copy gets its own new DateUtil instead of the source's clock.
        this.dateUtil = DateUtil()
        this.timestamp = attributes.timestamp
        this.isCacheValid = attributes.isCacheValid
        this.engineCode = attributes.engineCode
        this.exteriorCode = attributes.exteriorCode
        this.interiorCode = attributes.interiorCode
        this.tyreDimensionCode = attributes.tyreDimensionCode
        this.tyreInflationPressureLightCode = attributes.tyreInflationPressureLightCode
        this.tyreInflationPressureHeavyCode = attributes.tyreInflationPressureHeavyCode
        this.gearboxCode = attributes.gearboxCode
        this.fuelType = attributes.fuelType
        this.grossWeight = attributes.grossWeight
        this.carModel = attributes.carModel
        this.vehicleTypeCode = attributes.vehicleTypeCode
        this.vehiclePlatform = attributes.vehiclePlatform
        this.registrationNumber = attributes.registrationNumber
        this.bCallAssistanceNumber = attributes.bCallAssistanceNumber
        this.serverVersion = attributes.serverVersion
        this.vin = attributes.vin
        this.subscriptionType = attributes.subscriptionType
        this.fuelTankVolume = attributes.fuelTankVolume
        this.modelYear = attributes.modelYear
        this.numberOfDoors = attributes.numberOfDoors
        this.carLocatorDistance = attributes.carLocatorDistance
        this.honkAndBlinkDistance = attributes.honkAndBlinkDistance
        this.unlockTimeFrame = attributes.unlockTimeFrame
        this.verificationTimeFrame = attributes.verificationTimeFrame
        this.solvezaCalendarMaxTimers = attributes.solvezaCalendarMaxTimers
        this.maxActiveDelayChargingLocations = attributes.maxActiveDelayChargingLocations
        this.country = attributes.country
        this.isCarLocatorSupported = attributes.isCarLocatorSupported
        this.honkAndBlinkSupported = attributes.honkAndBlinkSupported
        this.isRemoteHeaterSupported = attributes.isRemoteHeaterSupported
        this.isUnlockSupported = attributes.isUnlockSupported
        this.isLockSupported = attributes.isLockSupported
        this.isJournalLogSupported = attributes.isJournalLogSupported
        this.isAssistanceCallSupported = attributes.isAssistanceCallSupported
        this.isJournalLogEnabled = attributes.isJournalLogEnabled
        // Unlike the other Boolean flags, a null here becomes false in the copy.
        this.isHighVoltageBatterySupported = attributes.isHighVoltageBatterySupported ?: false
        this.isOverrideDelayChargingSupported = attributes.isOverrideDelayChargingSupported
        this.isPreclimatizationSupported = attributes.isPreclimatizationSupported
        this.preclimatizationLevel = attributes.preclimatizationLevel
        this.isEngineStartSupported = attributes.isEngineStartSupported
        this.rbmSupported = attributes.rbmSupported
        this.rbmDelayedChargingSupported = attributes.rbmDelayedChargingSupported

        // Each date is rebuilt as a new DateTime with the same instant, and a null date stays
        // null.
        attributes.subscriptionStartDate?.let {
            this.subscriptionStartDate = DateTime(it)
        }

        attributes.subscriptionEndDate?.let {
            this.subscriptionEndDate = DateTime(it)
        }

        // The elements are appended into the list that this() created, so the copy never shares a
        // list object with the source. A null source list leaves an empty list, not null.
        attributes.honkAndBlinkVersionsSupported?.let {
            for (version in it) {
                honkAndBlinkVersionsSupported?.add(version)
            }
        }

        attributes.sendPOIToVehicleVersionsSupported?.let {
            for (version in it) {
                sendPOIToVehicleVersionsSupported?.add(version)
            }
        }

        attributes.solvezaCalendarVersionsSupported?.let {
            for (version in it) {
                solvezaCalendarVersionsSupported?.add(version)
            }
        }
    }

    companion object {

        /**
         * Seven days in milliseconds: 1000 × 60 × 60 × 24 × 7 = 604,800,000, which fits in an Int.
         */
        private const val VEHICLEATTRIBUTES_DTL = 1000 * 60 * 60 * 24 * 7 // 7 days
    }
}
