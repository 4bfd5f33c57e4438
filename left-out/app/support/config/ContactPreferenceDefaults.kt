/*
 * Gathers the Koin module built by createModule into one list.
 */
package app.support.config

import org.koin.core.module.Module as DiModule
import supportsettings.createModule

object ContactPreferenceDefaults {
    val defaultPreferences: List<DiModule> = listOf(
        createModule(),
    )
}
