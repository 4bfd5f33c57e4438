package app.flow

import kotlinx.coroutines.flow.Y_2
import selectedcar.CarListEvent

/**
 * Interface for function of type () -> Y_2<CarListEvent>
 */
fun interface FlowSupplier : () -> Y_2<CarListEvent>
