/*
 * Declares the charge location operations for one car, keyed by Vin and, for a single location,
 * also by locationId. Reads come back as flows to collect. Writes such as setEvteRelTorraVik,
 * enableChargePlan or deleteEvteRel return Unit without suspending, so they carry no result. Only
 * the two create calls suspend, and each returns an EvteRelResult.
 */
package app.remotecontrol.api

import app.channel.ChannelRegistry
import app.evterel.TorraVikStatus
import app.evterel.EvteRel
import app.evterel.EvteRelResult
import app.evterel.EvteRelState
import app.evterel.ChargeLocationsStatus
import app.evterel.GarleTiaError
import app.evterel.DranoVo
import app.evterel.DepartureTime
import app.evterel.LanleRelStatus
import app.evterel.Schedule
import app.evterel.Coordinate2 as Coordinate
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface ChargeSettingsApi : ChannelRegistry {
    fun getChargeLocations(vin: Vin): Flow<ChargeLocationsStatus>

    fun observeChargeLimits(vin: Vin): Flow<GarleTiaError>

    fun clearChargeLocations(vin: Vin)

    suspend fun createEvteRelInCurrentCarLocation(vin: Vin): EvteRelResult

    fun getEvteRelTorraVikStatus(vin: Vin, locationId: String): Flow<TorraVikStatus>

    fun isSmartScheduleTypeEnabledInCurrentEvteRel(vin: Vin): Flow<Boolean>

    /**
     * The LanleRel value is a Double, while setEvteRelTorraVik takes an Int.
     */
    fun setEvteRelLanleRel(vin: Vin, locationId: String, lanleRel: Double)

    fun setEvteRelTorraVik(vin: Vin, locationId: String, torraVik: Int)

    fun enableChargePlan(vin: Vin, locationId: String)

    fun getEvteRelSmartSchedule(vin: Vin, locationId: String): Flow<Schedule<DepartureTime>>

    fun getEvteRel(vin: Vin, locationId: String): Flow<EvteRel>

    fun observeChargeState(vin: Vin): Flow<EvteRelState>

    fun disableChargePlan(vin: Vin, locationId: String)

    fun isMaxNumberOfChargeLocationsReached(vin: Vin): Flow<Boolean>

    fun deleteEvteRel(vin: Vin, locationId: String)

    fun setEvteRelAlias(vin: Vin, locationId: String, alias: String)

    /**
     * Emits the location's manual schedule of timers.
     */
    fun getEvteRelManualSchedule(vin: Vin, locationId: String): Flow<Schedule<DranoVo>>

    fun getEvteRelLanleRelStatus(vin: Vin, locationId: String): Flow<LanleRelStatus>

    /**
     * Gives the same result type as createEvteRelInCurrentCarLocation, but for a given Coordinate,
     * which is app.evterel.Coordinate2 under an import alias.
     */
    suspend fun createEvteRel(vin: Vin, coordinate: Coordinate): EvteRelResult

    companion object {

    }
}
