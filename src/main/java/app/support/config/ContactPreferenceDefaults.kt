package app.support.config

import app.di.module.DiModule
import supportsettings.createModule

object ContactPreferenceDefaults {
    /**
     * The only entry is the module that createModule builds; list order is declaration order.
     */
    val defaultPreferences: List<DiModule> = listOf(
        createModule(),
    )
}
