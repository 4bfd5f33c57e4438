/*
 * Defines a bus that broadcasts car-list events to collectors of one shared flow; each emit
 * function publishes a specific CarListEvent subtype.
 */
package vehicle.events

import kotlinx.coroutines.flow.SharedFlow
import selectedcar.CarListEvent
import selectedcar.CarListVinEvent
import selectedcar.SelectedCarRemoved
import selectedcar.VinSelected

interface VehicleEventBus {

  val events: SharedFlow<CarListEvent>

  suspend fun emitVinSelected(vinSelected: VinSelected)

  suspend fun emitCarRemoved(selectedCarRemoved: SelectedCarRemoved)

  suspend fun emitDriverListRefresh(refreshDriverList: CarListVinEvent)
  companion object
}
