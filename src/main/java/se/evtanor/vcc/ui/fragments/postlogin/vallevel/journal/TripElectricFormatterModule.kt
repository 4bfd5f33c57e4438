/*
 * Registers a Koin factory for the electric formatter, which takes its unit utility from the
 * graph.
 */
package se.evtanor.vcc.ui.fragments.postlogin.vallevel.journal

import electric.ElectricFormatter
import org.koin.core.module.Module
import org.koin.dsl.module

private val tripElectricFormatterModule = module {
    factory { ElectricFormatter(unitUtil = get()) }
}

fun getTripElectricFormatterModule(): Module = tripElectricFormatterModule
