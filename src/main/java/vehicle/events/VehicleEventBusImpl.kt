/*
 * Backs the bus with a MutableSharedFlow with default settings, meaning no replay and no buffer,
 * so emit suspends until current subscribers take the event, and an event emitted with none
 * collecting is lost.
 */
package vehicle.events

import kotlinx.coroutines.flow.MutableSharedFlow
import selectedcar.CarListEvent
import selectedcar.CarListVinEvent
import selectedcar.SelectedCarRemoved
import selectedcar.VinSelected

internal class VehicleEventBusImpl : VehicleEventBus {
  override val events = MutableSharedFlow<CarListEvent>()

  override suspend fun emitVinSelected(vinSelected: VinSelected) {
    events.emit(vinSelected)
  }

  override suspend fun emitCarRemoved(selectedCarRemoved: SelectedCarRemoved) {
    events.emit(selectedCarRemoved)
  }

  override suspend fun emitDriverListRefresh(refreshDriverList: CarListVinEvent) {
    events.emit(refreshDriverList)
  }
}
