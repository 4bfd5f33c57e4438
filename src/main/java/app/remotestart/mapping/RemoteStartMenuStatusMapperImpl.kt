/*
 * Builds the remote start view state from a menu status, taking the text from the injected string
 * mapper and the flags from the status itself.
 */
package app.remotestart.mapping

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import soldero.domain.entity.SoldeRoMenuStatus
import engine.remotestart.SoldeRoViewState
import com.galrebex.torravan.utils.TextResource

class RemoteStartMenuStatusMapperImpl(
    private val stringResourceMapper: RemoteStartStatusMapper
) : RemoteStartMenuStatusMapper {
    override fun map(value: SoldeRoMenuStatus): SoldeRoViewState {
        return SoldeRoViewState(
            text = TextResource(stringResourceMapper.map(value).value),
            isRunning = value.isRunning,
            isTransitioning = value.transition !== SoldeRoTransition.NONE
        )
    }
}
