/*
 * Holds the statistics screen's state as bindable properties, each tagged with a numeric id under
 * which the fragment registers its property actions. Three methods fill it: applyVehicleReadings
 * and applyVehicleAverages format values from a vehicle's TSP status, and refreshDriverScore
 * derives the electric/fuel split and the driver score from the stored driverScoreResponse.
 * unitUtil is lateinit and must be assigned before any of these methods runs, or Kotlin throws
 * UninitializedPropertyAccessException. A missing source value leaves the current property value
 * untouched.
 */
package se.evtanor.vcc.ui.fragments.statistics

import com.galrebex.mvpvm.BaseViewData
import com.galrebex.recharge.DriverScoreResponse
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.utils.UnitUtil
import kotlin.math.roundToInt

class StatisticsViewData : BaseViewData() {
    var percentageOfElectricity by bindable(84, 0)
    var percentageOfFuel by bindable(85, 0)
    var percentageElectricityString by bindable(82, "")
    var percentageFuelString by bindable(83, "")
    var distanceElectricity by bindable(26, "")
    var distanceFuel by bindable(27, "")
    var overallDriverScore by bindable(75, 0)
    var overallDriverScoreRotation by bindable(76, 0f)
    var shouldShowDriverScoreComponent by bindable(95, false)
    var isDriverScoreResponseAvailable by bindable(29, false)
    var showLearnMoreLink by bindable(98, false)
    var showDriverScoreDisabledComponent by bindable(96, false)
    var valleVelStatus by bindable(30, ValleVelStatus.TURNED_OFF)
    var disabledDriverScoreTitle by bindable(25, "")
    var showPerformanceSection by bindable(100, false)
    var showMeterSection by bindable(99, false)

    /**
     * These start as "--" and keep that text until a non-null status value is formatted into them.
     */
    var avgFuelConsumption by bindable(1, "--")
    var avgSpeed by bindable(2, "--")
    var odometerReading by bindable(67, "--")

    var trip1Reading by bindable(109, "--")
    var isSPAVehicle by bindable(92, false)
    var trip2Reading by bindable(110, "--")
    lateinit var unitUtil: UnitUtil

    /**
     * Assigning this, null included, also updates isDriverScoreResponseAvailable.
     * refreshDriverScore must still be called to recompute the derived fields.
     */
    var driverScoreResponse: DriverScoreResponse? = null
        set(value) {
            field = value
            isDriverScoreResponseAvailable = value != null
        }

    enum class ValleVelStatus {
        TURNED_OFF, TURNING_ON, TURNED_ON, NO_SCORE_DATA, SUCCESS
    }

    fun applyVehicleReadings(vehicle: TspVehicle) {
        // The readings come from the car's last TSP status.
        val status = vehicle.tspVehicleData.status
        // Set before the trip readings so the actions for ids 109 and 110, which read
        // isSPAVehicle, see the new value. Platform codes containing "18" or "24" are SPA cars, as
        // SelectVehicleUseCase reports them.
        isSPAVehicle = vehicle.tspVehicleData.attributes?.vehiclePlatform
            ?.let { it.contains("18") || it.contains("24") } ?: false
        // The odometer is formatted with 0 as the second argument and the trip meters below with
        // 1. A null status or reading skips that property.
        status?.odometer?.let { metersAvailable ->
            odometerReading = unitUtil.formatDistanceFromMeters(metersAvailable.toLong(), 0)
        }
        status?.tripMeter1?.let { metersAvailable ->
            trip1Reading = unitUtil.formatDistanceFromMeters(metersAvailable.toLong(), 1)
        }
        status?.tripMeter2?.let { metersAvailable ->
            trip2Reading = unitUtil.formatDistanceFromMeters(metersAvailable.toLong(), 1)
        }
    }

    fun applyVehicleAverages(vehicle: TspVehicle) {
        val status = vehicle.tspVehicleData.status
        // Same rule as the readings: a missing average keeps the previous text.
        status?.averageFuelConsumption?.let { kilometers ->
            avgFuelConsumption =
                unitUtil.formatFluidPerDistance(kilometers.toDouble(), 1)
        }
        status?.averageSpeed?.let { speedInMeteresPerSec ->
            avgSpeed =
                unitUtil.formatSpeed(speedInMeteresPerSec.toDouble(), 1)
        }
    }
    fun refreshDriverScore() {
        // Does nothing unless a response is stored and last week's total and electric distances
        // are both present.
        driverScoreResponse?.let { driverScoreResponse ->
            val totalDistanceInMeters = driverScoreResponse.lastWeek?.totalDistanceDriven
            val electricDistanceInMeters = driverScoreResponse.lastWeek?.totalDistanceDrivenOnElectricity
            totalDistanceInMeters?.let { meters->
                electricDistanceInMeters?.let { electricMeters->
                    val electricDistanceString = unitUtil.formatDistanceFromMeters(electricMeters.toLong(), 0)
                    val fuelDistanceMeters = meters - electricMeters

                    // This return is non-local through the inline let calls, so a negative fuel
                    // distance leaves every property unchanged.
                    if(fuelDistanceMeters<0) return
                    val fuelDistanceString = unitUtil.formatDistanceFromMeters(fuelDistanceMeters.toLong(), 0)

                    var percentageOfElectricity = 0
                    var percentageOfFuel = 0

                    // toInt truncates, so totals under one meter also skip the division and leave
                    // both percentages at 0. Example: a 10000 m total with 2500 m electric gives
                    // 25% electric and 75% fuel.
                    if (meters.toInt() != 0) {
                        val electricPercentage = (electricMeters / meters) * 100
                        percentageOfElectricity = electricPercentage.roundToInt()

                        val fuelPercentage = (fuelDistanceMeters / meters) * 100
                        percentageOfFuel = fuelPercentage.roundToInt()
                    }

                    // These two are set even when no all-time score exists; the strings, distances
                    // and score below are not.
                    this.percentageOfElectricity = percentageOfElectricity
                    this.percentageOfFuel = percentageOfFuel

                    var driveScore = 0

                    driverScoreResponse.allTime?.score?.let { scorePercentage->
                        val score = scorePercentage * 100
                        if (!score.isNaN()) {
                            driveScore = score.roundToInt()
                        }
                        this.percentageElectricityString = "$percentageOfElectricity%"
                        this.percentageFuelString = "$percentageOfFuel%"
                        this.distanceElectricity = electricDistanceString
                        this.distanceFuel = fuelDistanceString
                        this.overallDriverScore = driveScore
                        // Maps the score onto a half turn starting at 180 degrees: 0 gives 180, 80
                        // gives 324 and 100 gives 360.
                        this.overallDriverScoreRotation = 180f + (overallDriverScore * 1.8).toFloat()

                        shouldShowDriverScoreComponent = true
                    }

                }
            }
        }
    }
}
