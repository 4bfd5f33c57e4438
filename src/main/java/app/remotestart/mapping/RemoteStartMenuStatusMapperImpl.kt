package app.remotestart.mapping

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import soldero.domain.entity.SoldeRoMenuStatus
import engine.remotestart.SoldeRoViewState

class RemoteStartMenuStatusMapperImpl(
    private val stringResourceMapper: RemoteStartStatusMapper
) : RemoteStartMenuStatusMapper {
    override fun map(value: SoldeRoMenuStatus): SoldeRoViewState {
        return SoldeRoViewState(
            text = stringResourceMapper.map(value),
            isRunning = value.isRunning,
            isTransitioning = value.transition !== SoldeRoTransition.NONE
        )
    }
}
