package se.evtanor.vcc.ui.dependencies.icup

import org.koin.dsl.ScopeDSL as ModuleScopePair
import se.evtanor.vcc.ui.dependencies.garage.declareGarageScopedDefinitions
import se.evtanor.vcc.ui.dependencies.pririno.declareScopedDefinitions

/**
 * This adds both the pairing and the garage scoped definitions to this same module scope pair.
 */
fun ModuleScopePair.registerDependencies() {
    declareScopedDefinitions()
    declareGarageScopedDefinitions()
}
