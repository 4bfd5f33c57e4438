/*
 * Exposes the security tab's state as LiveData and offers suspending lock and unlock commands. It
 * also has refresh calls for the post-lock and interior-light state, and three vehicle and
 * connectivity flags.
 */
package se.evtanor.vcc.ui.fragments.hometab.security

import androidx.lifecycle.LiveData
import se.evtanor.vcc.vehicle.parameters.AlarmSetType
import se.evtanor.vcc.vehicle.parameters.UnlockType

/**
 * The security tab's data and lock commands, as SecurityViewModel uses them.
 */
interface SecurityRepository {
    val isVocmoVehicle: Boolean
    val isVocmoVehicleCached: Boolean
    val isOffline: Boolean

    fun getSecurityState(): LiveData<SecurityData>

    suspend fun unlock(unlockType: UnlockType)

    suspend fun lock(alarmSetType: AlarmSetType)

    fun refreshPostLockState()

    fun refreshInteriorLightsState()
}
