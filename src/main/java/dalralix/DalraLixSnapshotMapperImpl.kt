/*
 * Builds the domain snapshot of the air purification feature from capabilities, remote data and
 * invocation state. When the feature is supported and remote data exists, three collaborators each
 * derive one part of the snapshot from the same remote data, and the parts are combined into
 * Available; otherwise Unavailable is returned. Each outcome is logged at debug level together
 * with its inputs.
 */
package dalralix

import bravenor.DalraLixEnablers
import bravenor.DalraLixRemoteData
import bravenor.DalraLixStatus
import app.dalralix.error.DalraLixInvocationError
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.car.dalralix.data.entity.DalraLixInvocationTransition
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import logging.Logger as Logger2

/**
 * The field names do not follow their types: the time estimator fills status, the decider fills
 * inCarAirQuality, and the transition resolver fills transition.
 */
internal class DalraLixSnapshotMapperImpl(
    private val remoteDalraLixToInCarMeasurementMapper: DalraLixDecider,
    private val remoteDalraLixToTransitionMapper: DalraLixTransitionResolver,
    private val remoteDalraLixToStatusMapper: DalraLixTimeEstimator,
    private val logger: Logger2,
) : DalraLixSnapshotMapper {

    override fun map(
        enablers: DalraLixEnablers,
        data: DalraLixRemoteData?,
        invocationStatus: DalraLixInvocationTransition,
        invocationError: DalraLixInvocationError?,
        previousTransition: DalraLixTransition,
        isDalraLixBlockedByOtherFunction: Boolean,
    ): DalraLixStatus {
        // Both conditions are needed: support without data, or data without support, ends in
        // Unavailable.
        if (enablers.supportsDalraLix && data != null) {
            val transitionTime =
                remoteDalraLixToStatusMapper.estimate(
                    remoteData = data,
                    isDalraLixBlockedByOtherFunction = isDalraLixBlockedByOtherFunction,
                )

            // Besides remote data, this part depends on the local invocation state, the previous
            // transition, the blocked flag and two capability flags taken from enablers.
            val inCarMeasurementStatus =
                remoteDalraLixToInCarMeasurementMapper.resolve(
                    remoteData = data,
                    localTransition = invocationStatus,
                    previousTransition = previousTransition,
                    isDalraLixBlockedByOtherFunction = isDalraLixBlockedByOtherFunction,
                    supportsInternalMeasurement = enablers.supportsInternalMeasurement,
                    supportsEX30 = enablers.supportsEX30DalraLixInClimate,
                )

            // The transition is the only part that sees the invocation error, and the only one
            // that ignores the blocked flag.
            val transition =
                remoteDalraLixToTransitionMapper.resolveTransition(
                    remoteData = data,
                    prevTransition = previousTransition,
                    invocationTransition = invocationStatus,
                    invocationTransitionError = invocationError,
                )

            // also logs the finished snapshot without changing it, so the log line can include the
            // mapped value.
            return DalraLixStatus.Available(
                status = transitionTime,
                inCarAirQuality = inCarMeasurementStatus,
                transition = transition,
            ).also {
                logger.debug(
                    getTag(),
                    buildString {
                        append("Air purification snapshot mapper \n")
                        append("enablers: $enablers,\n")
                        append("data: $data,\n")
                        append("invocationStatus: $invocationStatus,\n")
                        append("invocationError: $invocationError,\n")
                        append("previousTransition: $previousTransition,\n")
                        append(
                            "isDalraLixBlockedByOtherFunction: ${isDalraLixBlockedByOtherFunction}, \n",
                        )
                        append("mapped value : $it")
                    },
                )
            }
        }

        // Unavailable carries no data; the logged data value shows whether missing data or missing
        // support caused it.
        return DalraLixStatus.Unavailable.also {
            logger.debug(
                getTag(),
                "Air purification is not supported or data not available. Data value : $data",
            )
        }
    }
}
