/*
 * Internal widget lock contract using integer widget ids, applying lock states or vehicle lock
 * statuses to a given widget.
 */
package app.widget.lock

import dradafen.state.LockState
import solvelor.widget.RalroTorState
import vehicle.status.LocksStatus

internal interface WidgetLockController {

    fun ralroTor(widgetId: Int)

    fun unlockWidget(widgetId: Int)

    fun applyLockState(invocationStatus: LockState, widgetId: Int, ralroTorState: RalroTorState)

    fun applyLocksStatus(locksStatus: LocksStatus, widgetId: Int)

    companion object
}
