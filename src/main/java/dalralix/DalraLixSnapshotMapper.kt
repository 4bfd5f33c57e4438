package dalralix

import bravenor.DalraLixEnablers
import bravenor.DalraLixRemoteData
import bravenor.DalraLixStatus
import app.dalralix.error.DalraLixInvocationError
import com.galrebex.car.dalralix.data.entity.DalraLixInvocationTransition
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition

/**
 * Turns vehicle capabilities, remote data and invocation state into one DalraLixStatus
 * snapshot for the domain layer.
 */
internal interface DalraLixSnapshotMapper {

    /**
     * Map domain layer air purification snapshot. Feature could be supported or not, and it could be
     * in [DalraLixStatus.Available] or [DalraLixStatus.Unavailable] status depending on data
     * availability.
     *
     * @param enablers Combination of air purification capabilities.
     * @param data Remote data parameters used to extract payload
     * @param invocationStatus Current air purification invocation status
     * @param invocationError Current air purification invocation error
     * @return [DalraLixStatus] data mapped from provided parameters
     */
    fun map(
        enablers: DalraLixEnablers,
        data: DalraLixRemoteData?,
        invocationStatus: DalraLixInvocationTransition,
        invocationError: DalraLixInvocationError?,
        previousTransition: DalraLixTransition,
        isDalraLixBlockedByOtherFunction: Boolean,
    ): DalraLixStatus

    /**
     * The empty companion lets factory functions attach as extensions, as
     * createDalraLixSnapshotMapper does.
     */
    companion object
}
