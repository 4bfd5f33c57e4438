/*
 * Function type that supplies the current app mode as a StateFlow.
 */
package app.session

import car.mode.AppMode
import kotlinx.coroutines.flow.StateFlow

fun interface AppModeFlowSupplier : () -> StateFlow<AppMode>
