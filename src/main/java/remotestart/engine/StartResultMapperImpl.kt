/*
 * Maps an SDK remote start status to the app status: only the running status type gives Running,
 * and every other type gives Idle. The result type always comes from toStartResultType, whatever
 * the status type is.
 */
package remotestart.engine

import app.remotestart.SoldeRoState as ErsEngineState
import app.remotestart.SoldeRoStatus
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus

class StartResultMapperImpl: StartResultMapper {
	override fun map(value: ErsStatus): SoldeRoStatus = when (value.ersStatusType) {
		ErsStatus.ErsStatusType.ERS_STATUS_RUNNING -> SoldeRoStatus(
			state = ErsEngineState.Running,
			resultType = toStartResultType(value)
		)
		ErsStatus.ErsStatusType.ERS_STATUS_OFF -> SoldeRoStatus(
			state = ErsEngineState.Idle,
			resultType = toStartResultType(value)
		)
		else -> SoldeRoStatus(
			state = ErsEngineState.Idle,
			resultType = toStartResultType(value)
		)
	}

}
