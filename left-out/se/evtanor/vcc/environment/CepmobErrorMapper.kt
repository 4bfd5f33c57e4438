/*
 * Maps a Throwable to an analytics string for the Cepmob repository.
 */
package se.evtanor.vcc.environment

import com.galrebex.presentation.errorhandling.errorAnalyticsMapper
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository

internal object CepmobErrorMapper : (Throwable) -> String {
    /**
     * The two fetch-failure exceptions give "cepmob;" plus the simple class name, e.g.
     * "cepmob;CepmobFetchFailedException"; any other error goes to the shared
     * errorAnalyticsMapper.
     */
    override fun invoke(error: Throwable): String = when (error) {
        is CepmobConfigurationRepository.CnepmobFetchFailedException,
        is CepmobConfigurationRepository.CepmobFetchFailedException,
        -> "cepmob;${error::class.java.simpleName}"

        else -> errorAnalyticsMapper()(error)
    }
}
