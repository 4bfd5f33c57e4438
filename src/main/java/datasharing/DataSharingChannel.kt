/*
 * Declares data sharing channels that are opened per VIN, closed all together and observed as a
 * nullable state.
 */
package datasharing

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import kotlinx.coroutines.flow.StateFlow

interface DataSharingChannel {
    fun openChannel(vin: String)
    fun closeChannels()
    fun clearStatus()

    fun observeState(vin: String): StateFlow<DataSharingState?>
    companion object
}
