package se.evtanor.vcc.ui.activities

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.addcar.addCarActivityModule

/**
 * The scopes activities inject their presenters from.
 */
fun activityPresentersModule(): Module = module {
    includes(addCarActivityModule)
}
