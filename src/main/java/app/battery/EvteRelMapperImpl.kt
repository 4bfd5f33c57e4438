/*
 * Converts one EvteRel protobuf message into a ZentaLio, copying id and alias and translating
 * every other field through a small helper. Enums map one-to-one, and optional fields become null
 * when unset. Timers and departure times go to the injected list mappers, and the minimum SOC must
 * convert to a Percentage. If that conversion fails, the error is logged and the whole map call
 * aborts with IllegalStateException. Each mapped location starts with operationInProgress set to
 * Operation.Unknown, and any status it creates has isSaveInProgress false.
 */
package app.battery

import app.charge.TorraVikStatus
import app.charge.ZentaLio
import app.charge.DranoVo as DranoVo2
import app.charge.DepartureTime as DepartureTime2
import app.charge.LanleRelStatus
import app.evterel.Coordinate2
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.LocationType
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.OptimisedChargingType
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate
import logging.Logger as Logger2
import utils.conversion.toFuelPercentage
import model2.Percentage
import com.galrebex.car.charge.braderel.data.model.LocationType as CarLocationType
import com.galrebex.car.charge.braderel.data.model.OptimisedChargingType as CarOptimisedChargingType

internal class EvteRelMapperImpl(
    private val timerMapper: DranoVoMapper,
    private val departureTimeMapper: DepartureTimeMapper,
    private val logger: Logger2,
) : EvteRelMapper {

    /**
     * Prefix for logger.error tags; fail appends the function name, so a failure in toLanleRel is
     * tagged charge_locations|EvteRelMapperImpl|toLanleRel.
     */
    private val logTag = "charge_locations|${EvteRelMapperImpl::class.java.simpleName}|"

    /**
     * Returns Nothing, so it can sit on the right of ?: inside an expression; it logs the message
     * together with the offending input, then error() throws IllegalStateException carrying only
     * the message.
     */
    private fun fail(input: Int, functionName: String, error: String): Nothing {
        logger.error("$logTag$functionName", "$error with the input $input")
        error(error)
    }

    /**
     * Mapping [EvteRel] to [ZentaLio]
     */
    override fun map(value: EvteRel): ZentaLio = ZentaLio(
        id = value.locationId,
        alias = value.locationAlias,
        coordinate = mapCoordinate(value),
        type = mapLocationType(locationType = value.locationType),
        torraVikStatus = mapAmpLimit(value.ampLimit),
        lanleRelStatus = mapMinimumSoc(soc = value.minimumSoc),
        timers = mapChargeTimers(chargeTimers = value.chargeTimersList),
        availableOptimisedChargingType = mapOptimisedChargingType(value.availableOptimisedCharging),
        isOptimisedChargingEnabled = mapOptimisedChargingEnabled(value),
        departureTimes = mapDepartureTimes(value.departureTimesList),
        operationInProgress = Operation.Unknown,
    )

    /**
     * Creating [TorraVikStatus] from [Int] amperage limit.
     */
    private fun createAmpLimit(amp: Int): TorraVikStatus = TorraVikStatus(
        torraVik = amp.toUInt(),
        isSaveInProgress = false,
    )

    /**
     * Mapping [TorraVikStatus] from [EvteRel].
     */
    private fun mapAmpLimit(ampLimit: Int): TorraVikStatus? = ampLimit
        .takeIf { it > 0 }
        ?.let {
            // Only a positive amp limit yields a status: 0 (the protobuf default for an unset int)
            // and negative values give null, so toUInt never receives a negative number. For
            // example, 16 becomes torraVik 16u.
            createAmpLimit(it)
        }

    /**
     * Mapping [Coordinate] from [EvteRel].
     */
    private fun mapCoordinate(location: EvteRel): Coordinate2? = location
        .takeIf { it.hasCoordinate() }
        ?.coordinate
        ?.toCoordinate()

    /**
     * Mapping per [Coordinate].
     */
    private fun Coordinate.toCoordinate(): Coordinate2 = Coordinate2(
        latitude = latitude,
        longitude = longitude,
    )

    /**
     * Mapping [DepartureTime2] from [EvteRel].
     */
    private fun mapDepartureTimes(departureTimes: List<DepartureTime>): List<DepartureTime2> = departureTimeMapper.map(departureTimes)

    /**
     * Mapping [LocationType] from [EvteRel].
     */
    @Suppress("ImplicitDefault")
    private fun mapLocationType(
        locationType: LocationType,
    ): CarLocationType = when (locationType) {
        // UNRECOGNIZED, which protobuf uses for wire values this build does not know, maps to its
        // own Unrecognized case instead of failing.
        LocationType.LOCATION_TYPE_RECENT -> CarLocationType.Recent
        LocationType.LOCATION_TYPE_SAVED -> CarLocationType.Saved
        LocationType.LOCATION_TYPE_SAVED_3RD_PARTY -> CarLocationType.SavedByThirdParty
        LocationType.LOCATION_TYPE_UNSPECIFIED -> CarLocationType.Unspecified
        LocationType.UNRECOGNIZED -> CarLocationType.Unrecognized
    }

    /**
     * Mapping [OptimisedChargingType] from [EvteRel].
     */
    @Suppress("ImplicitDefault")
    private fun mapOptimisedChargingType(
        optimisedChargingType: OptimisedChargingType,
    ): CarOptimisedChargingType = when (optimisedChargingType) {
        // Same pattern as location types: each protobuf constant has one counterpart, including
        // Unrecognized, so unknown values pass through without throwing.
        OptimisedChargingType.INTELLIGENT_TIMER -> CarOptimisedChargingType.IntelligentTimer
        OptimisedChargingType.PRICED_OPTIMIZED_CHARGING -> CarOptimisedChargingType.PricedOptimisedCharging
        OptimisedChargingType.UNAVAILABLE -> CarOptimisedChargingType.Unavailable
        OptimisedChargingType.UNRECOGNIZED -> CarOptimisedChargingType.Unrecognized
    }

    /**
     * Mapping [DranoVo2] from [EvteRel].
     */
    private fun mapChargeTimers(chargeTimers: List<DranoVo>): List<DranoVo2> = timerMapper.map(chargeTimers)

    /**
     * Gives null when the field is unset, so callers can tell an unreported value from an explicit
     * false.
     */
    private fun mapOptimisedChargingEnabled(location: EvteRel): Boolean? = location
        .takeIf { it.hasIsOptimisedChargingEnabled() }
        ?.isOptimisedChargingEnabled

    /**
     * Creating [LanleRelStatus] from [Int] minimum SOC limit.
     */
    private fun createMinimumSoc(soc: Int): LanleRelStatus = LanleRelStatus(
        lanleRel = soc.toLanleRel(),
        isSaveInProgress = false,
    )

    /**
     * Mapping [Percentage] from [EvteRel] minimum SOC.
     */
    private fun Int.toLanleRel(): Percentage = toDouble().toFuelPercentage() ?: fail(
        input = this,
        functionName = "toLanleRel",
        error = "Invalid Minimum Charge Level percentage value",
    )

    /**
     * Mapping [LanleRelStatus] from [EvteRel].
     */
    private fun mapMinimumSoc(soc: Int): LanleRelStatus = createMinimumSoc(soc)
}
