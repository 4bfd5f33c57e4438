/*
 * Maps errors to analytics strings: both Cepmob fetch-failure exceptions become "cepmob;" plus
 * their simple class name, others go to baseErrorAnalyticsMapper.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.presentation.errorhandling.baseErrorAnalyticsMapper

import se.evtanor.vcc.cepmob.CepmobConfigurationRepository

internal object CepmobErrorMapper : (Throwable) -> String {
    override fun invoke(error: Throwable): String {
        // For example, a plain CepmobFetchFailedException yields
        // "cepmob;CepmobFetchFailedException".
        return when (error) {
            is CepmobConfigurationRepository.CnepmobFetchFailedException,
            is CepmobConfigurationRepository.CepmobFetchFailedException,
                -> "cepmob;${error.javaClass.simpleName}"
            else -> baseErrorAnalyticsMapper.invoke(error)
        }
    }
}
