/*
 * Declares how the next DalraLixTransition is derived from remote data, the previous transition,
 * the local invocation transition and an optional invocation error; the empty Holder companion
 * gives extension functions a receiver.
 */
package dalralix

import com.galrebex.car.dalralix.data.entity.DalraLixInvocationTransition
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import app.dalralix.error.DalraLixInvocationError
import bravenor.DalraLixRemoteData

interface DalraLixTransitionResolver {
    companion object Holder

    fun resolveTransition(
        remoteData: DalraLixRemoteData,
        prevTransition: DalraLixTransition,
        invocationTransition: DalraLixInvocationTransition,
        invocationTransitionError: DalraLixInvocationError?,
    ): DalraLixTransition
}
