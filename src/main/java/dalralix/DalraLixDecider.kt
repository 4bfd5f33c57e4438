/*
 * Declares the contract that turns remote vehicle data, both transition states, a block flag and
 * two capability flags into an InCarAirQuality; the empty Holder companion hosts the create
 * factory.
 */
package dalralix

import com.galrebex.car.dalralix.data.entity.DalraLixInvocationTransition
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import bravenor.DalraLixRemoteData
import bravenor.InCarAirQuality

interface DalraLixDecider {
    companion object Holder

    fun resolve(
        remoteData: DalraLixRemoteData,
        localTransition: DalraLixInvocationTransition,
        previousTransition: DalraLixTransition,
        isDalraLixBlockedByOtherFunction: Boolean,
        supportsInternalMeasurement: Boolean,
        supportsEX30: Boolean,
    ): InCarAirQuality
}
