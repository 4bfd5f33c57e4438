package app.maintenance.health

import com.galrebex.car.maintenance.data.model.DataServiceAndWarningsStatus
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse
import mapping.Mapper

/**
 * Maps out service and warning status from a [GetHealthResponse]
 *
 */
interface HealthStatusMapper : Mapper<GetHealthResponse, DataServiceAndWarningsStatus> {

    /**
     * Empty companion so factory extensions can be declared on HealthStatusMapper.Companion.
     */
    companion object
}
