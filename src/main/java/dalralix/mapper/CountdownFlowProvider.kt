/*
 * Contract for turning a status snapshot into a flow of Long values.
 */
package dalralix.mapper

import bravenor.DalraLixStatus
import kotlinx.coroutines.flow.Flow

interface CountdownFlowProvider {

    fun countdownFlow(snapshot: DalraLixStatus): Flow<Long>

    companion object
}
