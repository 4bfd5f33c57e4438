package se.evtanor.vcc.ui.activities

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The activity scopes started before sign-in (start, modal, feedback, cloud terms), with the
 * toolbar factory those scopes build their toolbar from.
 */
fun activitiesModule(): Module = module {
    includes(
        startActivityModule,
        toolbarManagerModule,
        modalActivityModule,
        feedbackActivityModule,
        cloudTermsAndConditionsActivityModule,
    )
}
