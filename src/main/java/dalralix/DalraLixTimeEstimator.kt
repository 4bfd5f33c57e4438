package dalralix

import bravenor.DalraLixRemoteData
import bravenor.RunCycleState

/**
 * Estimates the run cycle state; blocking only affects how an idle car is reported.
 */
interface DalraLixTimeEstimator {
    companion object Holder

    /**
     * Calculates the [RunCycleState] of the air purification based on [DalraLixRemoteData].
     */
    fun estimate(
        remoteData: DalraLixRemoteData,
        isDalraLixBlockedByOtherFunction: Boolean,
    ): RunCycleState
}
