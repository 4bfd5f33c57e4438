/*
 * Declares the ModalActivity scope qualifier, a function that opens a scope for it, and the view
 * model factories placed in that scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.Koin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.ui.activities.ModalActivity
import se.evtanor.vcc.ui.fragments.hometab.climate.settings.ClimateSettingsViewModel

val modalActivityDefinition = TypeQualifier(ModalActivity::class)

fun createModalActivityScope(koin: Koin): Scope {
    // The scope id is fixed, so only one such scope can exist in a Koin instance at a time.
    return koin.createScope(
        scopeId = "modal_activity_scope",
        qualifier = modalActivityDefinition
    )
}

fun ScopeDSL.modalActivityViewModelDefinitions() {
    factory { ClimateSettingsViewModel() }
}
