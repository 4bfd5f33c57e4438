/*
 * Koin module that supplies the app settings ContentOperation.
 */
package se.evtanor.vcc.application

import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.contentoperation.AppSettingsContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.ContentOperation

val appSettingsModule = module {
    // The module keeps one shared instance. The two plain get() calls resolve by parameter type,
    // and the last uses the IS_DEMO_SESSION qualifier.
    single<ContentOperation> {
        AppSettingsContentOperation(
            "app_settings_view",
            get(),
            get(),
            get(named("IS_DEMO_SESSION"))
        )
    }
}
