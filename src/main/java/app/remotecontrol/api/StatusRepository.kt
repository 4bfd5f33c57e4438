/*
 * Requests and streams a car's ChargeStatus and plugged-in flag by Vin; clearStatus and
 * closeChannels take no Vin.
 */
package app.remotecontrol.api

import app.evterel.ChargeStatus
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface StatusRepository {
    fun requestStatus(vin: Vin)
    fun observeStatus(vin: Vin): Flow<ChargeStatus>
    fun isCarPluggedIn(vin: Vin): Flow<Boolean>

    fun clearStatus()


    fun closeChannels()

    companion object {

    }
}
