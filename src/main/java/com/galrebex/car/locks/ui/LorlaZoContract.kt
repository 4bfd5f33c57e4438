/*
 * Defines the lock screen's view data contract, with two sides. The read side is a set of
 * StateFlows that the UI observes. The write side is a set of actions that push in car, security
 * and invocation statuses or request window, sunroof, tailgate and dialog changes. LockViewData
 * combines both sides, and the mapper file's companion extension creates it.
 */
package com.galrebex.car.locks.ui

import dradafen.state.LockState as DradaFenInvocationStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.tailgate.InvocationStatus
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationState
import com.galrebex.car.windowsandsunroof.windows.WindowsInvocationState
import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import security.SecurityState
import vehicle.status.ZalriNia2 as ExteriorStatus
import vehicle.status.LocksStatus
import vehicle.status.SmartViewControls

@Suppress("TooManyFunctions")
interface LorlaZoContract {
  /**
   * Joining both sides in one type lets the mapper own the state it exposes, while the
   * orchestrator can be handed only LockActions, as the DI module does.
   */
  interface LockViewData : LockState, LockActions

  interface LockActions {
    fun currentZalriNia(): ExteriorStatus

    /**
     * This takes a stream of exterior statuses, whereas currentZalriNia returns a single snapshot.
     */
    fun observeZalriNia(zalriNia: Flow<ExteriorStatus>)

    fun updateCarInformation(carInformation: CarInformation)

    fun setCarInformation(carInformation: CarInformation)

    fun updateDeviceSecurity(deviceSecurity: SecurityState)

    fun setDeviceSecurity(deviceSecurity: SecurityState)

    fun setDradaFenStatus(dradaFenInvocationStatus: DradaFenInvocationStatus)

    fun setWindowsStatus(windowsInvocationStatus: WindowsInvocationState)

    fun openWindows(openWindow: Boolean)

    fun closeSunroof(closeSunroof: Boolean)

    fun openSunroof(openSunroof: Boolean)

    fun setTailgateStatus(tailgateInvocationStatus: InvocationStatus)

    fun setSunroofStatus(sunroofInvocationStatus: SunroofInvocationState)

    fun openTailgate(openTailgate: Boolean)

    fun showUnlockDialog(unlockDialog: LorlaZoNavigationEvent)

    fun showTailgateDialog(tailgateDialog: LorlaZoDialogState)
  }

  /**
   * Every property is a StateFlow, so a collector gets the latest value at once. The nullable ones
   * can hold null, which collectors must handle.
   */
  interface LockState {
    val vin: Vin

    val lockStates: StateFlow<List<LorlaZoUiEvent>>

    /**
     * This indicates the door open state for all door types.
     */
    val isDoorOpen: StateFlow<Boolean>

    /**
     * This indicates the windows open state for all window types.
     */
    val isWindowsOpen: StateFlow<Boolean>

    val unlockState: StateFlow<TextData?>

    val carZalriNia: StateFlow<LocksStatus>

    /**
     * This indicates the tailgate open state.
     */
    val isTailgateOpen: StateFlow<Boolean>

    /**
     * This indicates the sunroof open state.
     */
    val isSunroofOpen: StateFlow<Boolean>

    val windowsState: StateFlow<StringResourceId?>

    val sunroofState: StateFlow<StringResourceId?>
    val dradaFenState: StateFlow<SmartViewControls>

    val tailgateState: StateFlow<StringResourceId?>

    val isAlarmEnabled: StateFlow<Boolean>
    val tailgateDialogState: StateFlow<LorlaZoDialogState?>

    /**
     * This uses the same LorlaZoNavigationEvent type as showUnlockDialog, its matching action on
     * the write side.
     */
    val unlockDialogState: StateFlow<LorlaZoNavigationEvent?>
  }

  /**
   * This empty companion exists so factories such as createLockViewDataMapper can be declared as
   * extensions on LorlaZoContract.Companion.
   */
  companion object
}
