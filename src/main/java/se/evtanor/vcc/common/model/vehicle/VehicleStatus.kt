/*
 * A mutable, serializable snapshot of one vehicle's status readings, most of them paired with a
 * Date field holding when that reading was taken. Readings are filled in through the public
 * properties, and the copy constructor builds a separate snapshot from an existing one. Computed
 * properties turn raw fields into summary values such as warning levels, heater status and
 * accessibility state. The timestamp field, set by updateTimeStamp through the injected DateUtil,
 * is what needsRefresh checks against a five minute lifetime. equals and hashCode cover the same
 * set of fields, so two snapshots that compare equal also hash equally.
 */
package se.evtanor.vcc.common.model.vehicle

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import se.evtanor.vcc.utils.legacy.DateUtil
import java.io.Serializable
import java.util.Date
import java.util.Objects
import org.joda.time.DateTime

@Suppress("TooManyFunctions")
class VehicleStatus : Serializable {
    var averageFuelConsumption: Float? = null

    var averageFuelConsumptionTimestamp: Date? = null

    var averageSpeed: Long? = null

    var averageSpeedTimestamp: Date? = null

    var brakeFluid: FluidLevel? = null

    var brakeFluidTimestamp: Date? = null

    /**
     * Starts as an empty ArrayList rather than null; the copy constructor depends on this list
     * already existing, because it appends the source's entries to it.
     */
    var bulbFailures: MutableList<BulbFailure>? = ArrayList()

    var bulbFailuresTimestamp: Date? = null

    var isCarLocked: Boolean? = null

    var carLockedTimestamp: Date? = null

    var connectionStatus: ConnectionStatus? = null

    var connectionStatusTimestamp: Date? = null

    var distanceToEmpty: Long? = null

    var distanceToEmptyTimestamp: Date? = null

    var doors: Doors? = null

    var engineCoolantLevel: FluidLevel? = null

    var engineCoolantLevelTimestamp: Date? = null

    var engineRunning: Boolean? = null

    var engineRunningTimestamp: Date? = null

    var ers: ERS? = null

    var fuelAmount: Long? = null

    var fuelAmountTimestamp: Date? = null

    // Levels of 97 or more are reported as a full tank
    var fuelAmountLevel: Long? = null
        get() {
            // Reads the raw backing field, so the clamp applies to every read, including those in
            // the copy constructor, equals and hashCode. For example, 98 and 120 both read as 100,
            // 50 stays 50, and null falls back to 0 for the test only, fails it and is returned as
            // null.
            return if ((field ?: 0L) >=
                97L
            ) 100L else field
        }

    var fuelAmountLevelTimestamp: Date? = null

    var heater: Heater? = null

    /**
     * Private, with no accessor in this class, yet it is still deep-copied by the copy constructor
     * and counted by equals and hashCode.
     */
    private var seatSelection: SeatSelection? = null

    var hvBattery: HighVoltageBattery? = null

    var odometer: Long? = null

    var odometerTimestamp: Date? = null

    var oilLevel: FluidLevel? = null

    var oilLevelTimestamp: Date? = null

    var oilPressure: FluidLevel? = null

    var oilPressureTimestamp: Date? = null

    var remoteSolvezaStatus: RemoteSolvezaStatus? = null

    var remoteSolvezaStatusTimestamp: Date? = null

    var serviceWarningStatus: ServiceWarningStatus? = null

    var serviceWarningStatusTimestamp: Date? = null

    /**
     * Together with timePartiallyAccessibleUntil, this gives temStatus its two time bounds; if
     * either one is null, temStatus reports full access.
     */
    var timeFullyAccessibleUntil: Date? = null

    var timePartiallyAccessibleUntil: Date? = null

    var tripMeter1: Long? = null

    var tripMeter1Timestamp: Date? = null

    var tripMeter2: Long? = null

    var tripMeter2Timestamp: Date? = null

    var pelsaVo: PelsaVo? = null

    var remotePreCleaning: RemotePreCleaning? = null

    var theftAlarm: TheftAlarm? = null

    var washerFluidLevel: FluidLevel? = null

    var washerFluidLevelTimestamp: Date? = null

    var windows: Windows? = null

    var dataSharingState: DataSharingState? = null

    var privacyPolicyEnabledTimestamp: Date? = null

    var preSolvezaCalendarsLocked = false

    var sunroofStatus: SunroofStatus = SunroofStatus.UNKNOWN

    /**
     * Clock used only by updateTimeStamp; the primary constructor can replace it, but the copy
     * constructor leaves the fresh instance created here in place instead of taking the source's.
     */
    private var dateUtil = DateUtil()

    /**
     * Epoch milliseconds of the last updateTimeStamp call; it is 0 until then, which makes
     * needsRefresh report true for a new snapshot.
     */
    var timestamp: Long = 0

    var isCacheValid = false

    @JvmOverloads
    constructor(dateUtil: DateUtil = DateUtil()) {
        this.timestamp = 0
        this.dateUtil = dateUtil
    }

    /**
     * Each Date is rebuilt from its millisecond value, so changing a timestamp on the copy does
     * not touch the source. Doors, ERS, Heater, SeatSelection, HighVoltageBattery, PelsaVo and
     * Windows are copied through their own copy constructors. All other object fields, FluidLevel
     * values among them, are plain reference assignments that the copy and the source share. Null
     * timestamps and null nested objects are skipped, which leaves the copy's defaults in place.
     */
    constructor(vehicleStatus: VehicleStatus) {
        timestamp = vehicleStatus.timestamp
        isCacheValid = vehicleStatus.isCacheValid
        averageFuelConsumption = vehicleStatus.averageFuelConsumption
        if (vehicleStatus.averageFuelConsumptionTimestamp != null) {
            averageFuelConsumptionTimestamp =
                Date(vehicleStatus.averageFuelConsumptionTimestamp!!.time)
        }
        averageSpeed = vehicleStatus.averageSpeed
        if (vehicleStatus.averageSpeedTimestamp != null) {
            averageSpeedTimestamp =
                Date(vehicleStatus.averageSpeedTimestamp!!.time)
        }
        brakeFluid = vehicleStatus.brakeFluid
        if (vehicleStatus.brakeFluidTimestamp != null) {
            brakeFluidTimestamp =
                Date(vehicleStatus.brakeFluidTimestamp!!.time)
        }
        // A null source list is treated as empty. The entries themselves are shared with the
        // source, and only the list that holds them is new.
        for (f in vehicleStatus.bulbFailures ?: listOf<BulbFailure>()) {
            bulbFailures?.add(f)
        }
        if (vehicleStatus.bulbFailuresTimestamp != null) {
            bulbFailuresTimestamp =
                Date(vehicleStatus.bulbFailuresTimestamp!!.time)
        }
        isCarLocked = vehicleStatus.isCarLocked
        if (vehicleStatus.carLockedTimestamp != null) {
            carLockedTimestamp =
                Date(vehicleStatus.carLockedTimestamp!!.time)
        }
        connectionStatus = vehicleStatus.connectionStatus
        if (vehicleStatus.connectionStatusTimestamp != null) {
            connectionStatusTimestamp =
                Date(vehicleStatus.connectionStatusTimestamp!!.time)
        }
        distanceToEmpty = vehicleStatus.distanceToEmpty
        if (vehicleStatus.distanceToEmptyTimestamp != null) {
            distanceToEmptyTimestamp =
                Date(vehicleStatus.distanceToEmptyTimestamp!!.time)
        }
        if (vehicleStatus.doors != null) {
            doors = Doors(vehicleStatus.doors!!)
        }
        engineCoolantLevel = vehicleStatus.engineCoolantLevel
        if (vehicleStatus.engineCoolantLevelTimestamp != null) {
            engineCoolantLevelTimestamp =
                Date(vehicleStatus.engineCoolantLevelTimestamp!!.time)
        }
        engineRunning = vehicleStatus.engineRunning
        if (vehicleStatus.engineRunningTimestamp != null) {
            engineRunningTimestamp =
                Date(vehicleStatus.engineRunningTimestamp!!.time)
        }
        if (vehicleStatus.ers != null) {
            ers = ERS(vehicleStatus.ers!!)
        }
        fuelAmount = vehicleStatus.fuelAmount
        if (vehicleStatus.fuelAmountTimestamp != null) {
            fuelAmountTimestamp =
                Date(vehicleStatus.fuelAmountTimestamp!!.time)
        }
        // This goes through the clamping getter, so a source level of 99 arrives here as 100.
        fuelAmountLevel = vehicleStatus.fuelAmountLevel
        if (vehicleStatus.fuelAmountLevelTimestamp != null) {
            fuelAmountLevelTimestamp =
                Date(vehicleStatus.fuelAmountLevelTimestamp!!.time)
        }
        if (vehicleStatus.heater != null) {
            heater = Heater(vehicleStatus.heater!!)
        }
        if (vehicleStatus.seatSelection != null) {
            seatSelection = SeatSelection(vehicleStatus.seatSelection!!)
        }
        if (vehicleStatus.hvBattery != null) {
            hvBattery = HighVoltageBattery(vehicleStatus.hvBattery!!)
        }
        odometer = vehicleStatus.odometer
        if (vehicleStatus.odometerTimestamp != null) {
            odometerTimestamp =
                Date(vehicleStatus.odometerTimestamp!!.time)
        }
        oilLevel = vehicleStatus.oilLevel
        if (vehicleStatus.oilLevelTimestamp != null) {
            oilLevelTimestamp =
                Date(vehicleStatus.oilLevelTimestamp!!.time)
        }
        oilPressure = vehicleStatus.oilPressure
        if (vehicleStatus.oilPressureTimestamp != null) {
            oilPressureTimestamp =
                Date(vehicleStatus.oilPressureTimestamp!!.time)
        }
        remoteSolvezaStatus =
            vehicleStatus.remoteSolvezaStatus
        if (vehicleStatus.remoteSolvezaStatusTimestamp != null) {
            remoteSolvezaStatusTimestamp =
                Date(
                    vehicleStatus.remoteSolvezaStatusTimestamp!!
                        .time
                )
        }
        serviceWarningStatus =
            vehicleStatus.serviceWarningStatus
        if (vehicleStatus.serviceWarningStatusTimestamp != null) {
            serviceWarningStatusTimestamp =
                Date(
                    vehicleStatus.serviceWarningStatusTimestamp!!
                        .time
                )
        }
        // The accessibility bounds are copied as new Date objects, like the reading timestamps.
        if (vehicleStatus.timeFullyAccessibleUntil != null) {
            timeFullyAccessibleUntil =
                Date(vehicleStatus.timeFullyAccessibleUntil!!.time)
        }
        if (vehicleStatus.timePartiallyAccessibleUntil != null) {
            timePartiallyAccessibleUntil =
                Date(vehicleStatus.timePartiallyAccessibleUntil!!.time)
        }
        tripMeter1 = vehicleStatus.tripMeter1
        if (vehicleStatus.tripMeter1Timestamp != null) {
            tripMeter1Timestamp =
                Date(vehicleStatus.tripMeter1Timestamp!!.time)
        }
        tripMeter2 = vehicleStatus.tripMeter2
        if (vehicleStatus.tripMeter2Timestamp != null) {
            tripMeter2Timestamp =
                Date(vehicleStatus.tripMeter2Timestamp!!.time)
        }
        if (vehicleStatus.pelsaVo != null) {
            pelsaVo = PelsaVo(vehicleStatus.pelsaVo!!)
        }
        washerFluidLevel = vehicleStatus.washerFluidLevel
        if (vehicleStatus.washerFluidLevelTimestamp != null) {
            washerFluidLevelTimestamp =
                Date(vehicleStatus.washerFluidLevelTimestamp!!.time)
        }
        if (vehicleStatus.windows != null) {
            windows = Windows(vehicleStatus.windows!!)
        }
        // These three values, and sunroofStatus below, are assigned by reference with no copy.
        remotePreCleaning = vehicleStatus.remotePreCleaning
        theftAlarm = vehicleStatus.theftAlarm
        dataSharingState = vehicleStatus.dataSharingState
        if (vehicleStatus.privacyPolicyEnabledTimestamp != null) {
            privacyPolicyEnabledTimestamp =
                Date(vehicleStatus.privacyPolicyEnabledTimestamp!!.time)
        }
        preSolvezaCalendarsLocked = vehicleStatus.preSolvezaCalendarsLocked
        sunroofStatus = vehicleStatus.sunroofStatus
    }

    /**
     * Two snapshots are equal only if they have the same runtime class and every field matches,
     * including bookkeeping fields such as timestamp, isCacheValid and dateUtil. So the same
     * readings refreshed at different times do not compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as VehicleStatus
        // Dates compare by millisecond value, and fuelAmountLevel compares through its getter, so
        // stored levels of 98 and 99 are treated as equal here.
        return ((isCacheValid == that.isCacheValid) &&
                (preSolvezaCalendarsLocked == that.preSolvezaCalendarsLocked) &&
                (this.timestamp == that.timestamp) &&
                (dateUtil == that.dateUtil) &&
                averageFuelConsumption == that.averageFuelConsumption &&
                averageFuelConsumptionTimestamp == that.averageFuelConsumptionTimestamp &&
                averageSpeed == that.averageSpeed &&
                averageSpeedTimestamp == that.averageSpeedTimestamp &&
                brakeFluid == that.brakeFluid &&
                brakeFluidTimestamp == that.brakeFluidTimestamp &&
                bulbFailures == that.bulbFailures &&
                bulbFailuresTimestamp == that.bulbFailuresTimestamp &&
                isCarLocked == that.isCarLocked &&
                carLockedTimestamp == that.carLockedTimestamp &&
                connectionStatus == that.connectionStatus &&
                connectionStatusTimestamp == that.connectionStatusTimestamp &&
                distanceToEmpty == that.distanceToEmpty &&
                distanceToEmptyTimestamp == that.distanceToEmptyTimestamp &&
                doors == that.doors &&
                engineCoolantLevel == that.engineCoolantLevel &&
                engineCoolantLevelTimestamp == that.engineCoolantLevelTimestamp &&
                engineRunning == that.engineRunning &&
                engineRunningTimestamp == that.engineRunningTimestamp &&
                ers == that.ers &&
                fuelAmount == that.fuelAmount &&
                fuelAmountTimestamp == that.fuelAmountTimestamp &&
                fuelAmountLevel == that.fuelAmountLevel &&
                fuelAmountLevelTimestamp == that.fuelAmountLevelTimestamp &&
                heater == that.heater &&
                seatSelection == that.seatSelection &&
                hvBattery == that.hvBattery &&
                odometer == that.odometer &&
                odometerTimestamp == that.odometerTimestamp &&
                oilLevel == that.oilLevel &&
                oilLevelTimestamp == that.oilLevelTimestamp &&
                oilPressure == that.oilPressure &&
                oilPressureTimestamp == that.oilPressureTimestamp &&
                remoteSolvezaStatus == that.remoteSolvezaStatus &&
                remoteSolvezaStatusTimestamp ==
                    that.remoteSolvezaStatusTimestamp &&
                serviceWarningStatus == that.serviceWarningStatus &&
                serviceWarningStatusTimestamp == that.serviceWarningStatusTimestamp &&
                timeFullyAccessibleUntil == that.timeFullyAccessibleUntil &&
                timePartiallyAccessibleUntil == that.timePartiallyAccessibleUntil &&
                tripMeter1 == that.tripMeter1 &&
                tripMeter1Timestamp == that.tripMeter1Timestamp &&
                tripMeter2 == that.tripMeter2 &&
                tripMeter2Timestamp == that.tripMeter2Timestamp &&
                pelsaVo == that.pelsaVo &&
                remotePreCleaning == that.remotePreCleaning &&
                theftAlarm == that.theftAlarm &&
                washerFluidLevel == that.washerFluidLevel &&
                washerFluidLevelTimestamp == that.washerFluidLevelTimestamp &&
                windows == that.windows &&
                dataSharingState == that.dataSharingState &&
                privacyPolicyEnabledTimestamp == that.privacyPolicyEnabledTimestamp &&
                sunroofStatus == that.sunroofStatus)
    }

    /**
     * Hashes the same fields that equals compares, and it also reads fuelAmountLevel through the
     * clamping getter, so equal snapshots produce equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            timestamp,
            isCacheValid,
            dateUtil,
            averageFuelConsumption,
            averageFuelConsumptionTimestamp,
            averageSpeed,
            averageSpeedTimestamp,
            brakeFluid,
            brakeFluidTimestamp,
            bulbFailures,
            bulbFailuresTimestamp,
            isCarLocked,
            carLockedTimestamp,
            connectionStatus,
            connectionStatusTimestamp,
            distanceToEmpty,
            distanceToEmptyTimestamp,
            doors,
            engineCoolantLevel,
            engineCoolantLevelTimestamp,
            engineRunning,
            engineRunningTimestamp,
            ers,
            fuelAmount,
            fuelAmountTimestamp,
            fuelAmountLevel,
            fuelAmountLevelTimestamp,
            heater,
            seatSelection,
            hvBattery,
            odometer,
            odometerTimestamp,
            oilLevel,
            oilLevelTimestamp,
            oilPressure,
            oilPressureTimestamp,
            remoteSolvezaStatus,
            remoteSolvezaStatusTimestamp,
            serviceWarningStatus,
            serviceWarningStatusTimestamp,
            timeFullyAccessibleUntil,
            timePartiallyAccessibleUntil,
            tripMeter1,
            tripMeter1Timestamp,
            tripMeter2,
            tripMeter2Timestamp,
            pelsaVo,
            remotePreCleaning,
            theftAlarm,
            washerFluidLevel,
            washerFluidLevelTimestamp,
            windows,
            dataSharingState,
            privacyPolicyEnabledTimestamp,
            preSolvezaCalendarsLocked,
            sunroofStatus
        )
    }

    /**
     * Despite the nullable type, this never returns null: a null or false engineRunning gives
     * false, and only an explicit true gives true.
     */
    @get:JvmName("isEngineRunning")
    val isEngineRunning: Boolean?
        get() {
            var flag = false
            if (engineRunning != null && engineRunning!!) {
                flag = true
            }
            return flag
        }
    /**
     * Maps the service warning onto the shared warning scale: Normal gives Normal,
     * AlmostTimeForService and TimeForService both give Warning, and TimeExceeded gives Critical.
     * A null status or any other value stays Unknown.
     */
    val serviceWarningLevel: GenericWarningLevel
        get() {
            var level: GenericWarningLevel = GenericWarningLevel.Unknown
            when (serviceWarningStatus) {
                ServiceWarningStatus.Normal ->
                    level = GenericWarningLevel.Normal

                ServiceWarningStatus.AlmostTimeForService, ServiceWarningStatus.TimeForService ->
                    level = GenericWarningLevel.Warning

                ServiceWarningStatus.TimeExceeded ->
                    level = GenericWarningLevel.Critical

                else -> {}
            }
            return level
        }
    val heaterStatus: HeaterStatus
        get() = if (heater != null && heater!!.status !== null) {
            heater!!.status as HeaterStatus
        } else {
            HeaterStatus.unknown
        }
    /**
     * Worked example: with full access until 10:00 and partial access until 10:30, a call at 9:50
     * gives FULLY_ACCESSIBLE, 10:15 gives PARTIALLY_ACCESSIBLE and 10:45 gives OFF.
     */
    val temStatus: TEMStatus
        get() {
            val result: TEMStatus
            if ((timeFullyAccessibleUntil == null) || (timePartiallyAccessibleUntil == null)) {
                result = TEMStatus.FULLY_ACCESSIBLE
            } else {
                // The system clock is used here, not dateUtil, so an injected DateUtil has no
                // effect on this result.
                val now = System.currentTimeMillis()
                // Both comparisons are strict, so exactly at the full-access bound the result
                // already drops to the partial check.
                if (now < timeFullyAccessibleUntil!!.time) {
                    result = TEMStatus.FULLY_ACCESSIBLE
                } else if (now < timePartiallyAccessibleUntil!!.time) {
                    result = TEMStatus.PARTIALLY_ACCESSIBLE
                } else {
                    result = TEMStatus.OFF
                }
            }
            return result
        }

    /**
     * Translates the PelsaVo status onto the shared warning scale. High and LowSoft both give
     * Warning, and NoSensor gives Unknown.
     */
    val pelsaVoWarningLevel: GenericWarningLevel
        get() {
            var level: GenericWarningLevel = GenericWarningLevel.Unknown

            // A missing pelsaVo or a missing status is treated as Unknown.
            when (pelsaVo?.status ?: PelsaVoStatus.Unknown) {
                PelsaVoStatus.High -> level = GenericWarningLevel.Warning
                PelsaVoStatus.LowHard -> level = GenericWarningLevel.Critical
                PelsaVoStatus.LowSoft -> level = GenericWarningLevel.Warning
                PelsaVoStatus.Normal -> level = GenericWarningLevel.Normal
                PelsaVoStatus.NoSensor -> level = GenericWarningLevel.Unknown
                PelsaVoStatus.NOT_SET -> level = GenericWarningLevel.NOT_SET
                PelsaVoStatus.SystemFault -> level = GenericWarningLevel.SystemFault
                PelsaVoStatus.Unknown -> level = GenericWarningLevel.Unknown
            }
            return level
        }

    /**
     * Worked example: with timestamp at T, a call at T + 300000 ms still returns false because the
     * test is strictly greater, while T + 300001 returns true. A timestamp of 0 is always stale.
     */
    fun needsRefresh(): Boolean {
        // The current time comes from Joda DateTime, while updateTimeStamp takes it from dateUtil,
        // so the two only agree when dateUtil reports real time.
        val now = DateTime.now().millis
        return now - timestamp > VEHICLESTATUS_TTL
    }

    /**
     * Call this after filling in fresh readings to restart the lifetime that needsRefresh
     * measures.
     */
    fun updateTimeStamp() {
        val currentDateUtil = dateUtil ?: DateUtil()
        // If the clock returns null, the timestamp becomes 0, which makes needsRefresh report true
        // right away.
        this.timestamp = currentDateUtil.now()?.millis ?: 0L
    }

    companion object {
        /**
         * 5 × 60 × 1000 = 300000 ms, the age beyond which needsRefresh treats the snapshot as
         * stale.
         */
        private const val VEHICLESTATUS_TTL = 5 * 60 * 1000 // FIVE MINUTES in ms
    }
}
