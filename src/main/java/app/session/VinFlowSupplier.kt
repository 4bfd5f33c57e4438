/*
 * Function type that supplies the VIN as a StateFlow whose value may be null.
 */
package app.session

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

fun interface VinFlowSupplier : () -> StateFlow<Vin?>
