/*
 * Builds a ServerConfigInitializer that reads the current environment and the current region, then
 * passes both to the region switcher. The environment is read first and the region second, and
 * each read takes only the first value its flow emits.
 */
package se.evtanor.vcc.application

import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import remote.charge.command.RegionSwitcher

internal fun ServerConfigInitializer.Companion.createServerConfigInitializer(
    getSelectedRegionFlow: () -> Flow<Region?>,
    getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
    setUpServerConfigUseCase: RegionSwitcher
): ServerConfigInitializer {
    return object : ServerConfigInitializer {
        override suspend fun invoke() {
            // first() suspends until the flow emits and throws NoSuchElementException if the flow
            // completes without emitting.
            val environment = getSelectedEnvironmentFlowUseCase().first()
            // The region flow's type allows null; null is read as Unknown, the value before any save.
            val region = getSelectedRegionFlow().first()

            setUpServerConfigUseCase.switchRegion(
                environment = environment,
                region = region ?: Region.Unknown
            )
        }
    }
}
