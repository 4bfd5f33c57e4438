/*
 * Declares channel control by VIN string and a per-VIN StateFlow of nullable coordinates, readable
 * synchronously.
 */
package vehicle.channels2

import app.location.Coordinates as Coordinates2
import kotlinx.coroutines.flow.StateFlow

interface ChannelManager {
    fun openChannel(vin: String)

    fun closeChannels()

    fun reset()

    fun observeStatus(vin: String): StateFlow<Coordinates2?>

    companion object
}
