/*
 * Derives the customer API configuration from the build type, selected region and selected runtime
 * environment, then hands it to the repository. invoke reads the runtime environment and region
 * once and maps them through resolveEnvironment and resolveRegion into a CustomerApiConfigModel.
 * It then blocks the calling thread while the repository's fetchConfiguration runs, and only
 * afterwards calls storeConfiguration.
 */
package com.galrebex.servicebooking.data.usecases.environment

import app.buildinfo.BuildType
import booking.model.CustomerApiConfigModel
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import com.galrebex.servicebooking.domain.types.environment.CustomerApiEnvironment
import com.galrebex.servicebooking.domain.types.environment.CustomerApiRegion
import com.galrebex.servicebooking.data.usecases.environment.InitDsbEnvironmentUseCase
import kotlinx.coroutines.runBlocking

/**
 * Resolves the customer API environment from build type, region, and selected environment,
 * then stores the resulting configuration.
 */
internal class InitDsbEnvironmentUseCaseImpl(
    private val dsbEnvironmentRepository: DsbEnvironmentRepository,
    private val getBuildTypeUseCase: () -> BuildType,
    private val getSelectedRegion: () -> Region,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) : InitDsbEnvironmentUseCase {

    /**
     * A release build always gives PRODUCTION. Otherwise PRODUCTION needs a non-null region
     * outside the excluded list together with a Prod runtime environment. For example, non-release
     * with Europe and Prod gives PRODUCTION, while non-release with Oceania and Prod gives
     * STAGING.
     */
    private fun resolveEnvironment(
        runtimeEnvironment: Environment?,
        region: Region?,
    ): CustomerApiEnvironment {
        val isProduction = when {
            getBuildTypeUseCase().isRelease -> true
            (region != null && isSupportedRegion(region)) && runtimeEnvironment == Environment.Prod -> true
            else -> false
        }

        return when (isProduction) {
            true -> CustomerApiEnvironment.PRODUCTION
            else -> CustomerApiEnvironment.STAGING
        }
    }

    /**
     * Only Europe maps to EUROPE; every other region, null included, falls back to USA.
     */
    private fun resolveRegion(region: Region?): CustomerApiRegion = when (region) {
        Region.Europe -> CustomerApiRegion.EUROPE
        else -> CustomerApiRegion.USA
    }

    /**
     * True for any region other than Africa, Oceania and Unknown.
     */
    private fun isSupportedRegion(region: Region): Boolean = listOf(
        Region.Africa,
        Region.Oceania,
        Region.Unknown,
    ).contains(region).not()

    override fun invoke() {
        val runtimeEnvironment = getSelectedEnvironmentUseCase()
        val region = getSelectedRegion()
        val environment = resolveEnvironment(runtimeEnvironment, region)
        val customerApiRegion = resolveRegion(region)
        val config = CustomerApiConfigModel(
            region = customerApiRegion,
            environment = environment,
        )

        // Blocks until the fetch completes, so storeConfiguration always runs after it;
        // isGooglePlay follows the release flag.
        runBlocking {
            dsbEnvironmentRepository.fetchConfiguration()
        }

        dsbEnvironmentRepository.storeConfiguration(
            configuration = config,
            isGooglePlay = getBuildTypeUseCase().isRelease,
        )
    }
}
