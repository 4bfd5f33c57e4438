package app.flow

import selectedcar.CarListVinEvent

/**
 * Interface for function of type suspend (CarListVinEvent) -> Unit
 */
interface SuspendFlowHandler : suspend (CarListVinEvent) -> Unit
