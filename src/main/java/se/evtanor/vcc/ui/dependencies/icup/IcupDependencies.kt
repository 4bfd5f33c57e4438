package se.evtanor.vcc.ui.dependencies.icup

import org.koin.dsl.ScopeDSL as ModuleScopePair
import se.evtanor.vcc.ui.dependencies.garage.declareGarageScopedDefinitions
import se.evtanor.vcc.ui.dependencies.pririno.declareScopedDefinitions

/**
 * This adds the pairing, the garage and the ICup vehicles (connected cars for the garage's fallback
 * screens) scoped definitions to this same module scope pair.
 */
fun ModuleScopePair.registerDependencies() {
    declareScopedDefinitions()
    declareGarageScopedDefinitions()
    declareICupVehiclesDependencies()
}
