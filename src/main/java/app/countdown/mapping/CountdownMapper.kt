/*
 * Mapper contract from state to a nullable-Long flow; the companion hosts factory extensions.
 */
package app.countdown.mapping

import soldero.domain.entity.SoldeRoState
import kotlinx.coroutines.flow.Flow
import mapper.Mapper

interface CountdownMapper : Mapper<SoldeRoState, Flow<Long?>> {
    companion object
}
