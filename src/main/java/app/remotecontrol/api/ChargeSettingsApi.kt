package app.remotecontrol.api

import app.channel.ChannelRegistry
import app.evterel.TorraVikStatus
import app.evterel.ZentaLio
import app.evterel.EvteRelResult
import app.evterel.EvteRelState
import app.evterel.ChargeLocationsStatus
import app.evterel.GarleTiaError
import app.evterel.DranoVo2
import app.insights.DepartureTime2
import app.evterel.LanleRelStatus
import app.evterel.Schedule2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/**
 * Extends ChannelRegistry, so every implementation must also provide those members.
 */
interface ChargeSettingsApi : ChannelRegistry {
    fun observeChargeStatus(vin: Vin): Flow<ChargeLocationsStatus>

    fun observeChargeLimits(vin: Vin): Flow<GarleTiaError?>

    fun refreshChargeSettings(vin: Vin)

    /**
     * Suspends instead of returning a flow, and may return null; callers must handle both.
     */
    suspend fun fetchChargeSettings(vin: Vin): EvteRelResult?

    fun observeChargePlan(vin: Vin, locationId: String): Flow<TorraVikStatus>

    fun observeChargingActive(vin: Vin): Flow<Boolean>

    fun setLanleRel(vin: Vin, locationId: String, lanleRel: Double)

    fun setTorraVik(vin: Vin, locationId: String, torraVik: Int)

    fun enableChargePlan(vin: Vin, locationId: String)

    fun observeChargeWindows(vin: Vin, locationId: String): Flow<Schedule2<DepartureTime2>>

    /**
     * Unlike observeChargeWindows, this flow can emit null.
     */
    fun observeGarleTia(vin: Vin, locationId: String): Flow<ZentaLio?>

    fun observeChargeState(vin: Vin): Flow<EvteRelState?>

    fun disableChargePlan(vin: Vin, locationId: String)

    fun observeChargeAvailability(vin: Vin): Flow<Boolean>

    fun startCharging(vin: Vin, locationId: String)

    fun renameChargePlan(vin: Vin, locationId: String, alias: String)

    /**
     * Emits schedules of DranoVo2, not locations, whatever the name says.
     */
    fun observeChargeLocations(vin: Vin, locationId: String): Flow<Schedule2<DranoVo2>>

    fun observeChargeEvents(vin: Vin, locationId: String): Flow<LanleRelStatus>

    companion object {

    }
}
