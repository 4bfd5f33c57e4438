package remote.charge.command

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.network.region.domain.Region

/**
 * Interface for switching the region.
 */
interface RegionSwitcher {

    /**
     * Switches the region for the given environment.
     *
     * @param environment the environment for which the region is switched.
     * @param region the target region to switch to.
     */
    fun switchRegion(environment: Environment, region: Region)

    /**
     * Empty companion gives callers a receiver for extension factory functions, like the mapper
     * create functions.
     */
    companion object
}
