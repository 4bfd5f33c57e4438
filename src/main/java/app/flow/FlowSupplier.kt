package app.flow

import kotlinx.coroutines.flow.SharedFlow
import selectedcar.CarListEvent

/**
 * Interface for function of type () -> SharedFlow<CarListEvent>
 */
fun interface FlowSupplier : () -> SharedFlow<CarListEvent>
