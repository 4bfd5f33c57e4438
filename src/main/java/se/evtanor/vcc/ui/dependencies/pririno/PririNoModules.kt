package se.evtanor.vcc.ui.dependencies.pririno

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Empty modules. KoinServerConfigDependencies lists createModule() and CarDetailsModules lists
 * pririNoModules(); the pairing wiring they stood for (the ks feature objects' modules and
 * buildPririNoDataModule, which stand nowhere) is another version of the in-car pairing modules
 * that AppModules loads (com.galrebex.icup.pairing), so these bind nothing a second time.
 */
fun createModule(): Module = module { }

fun pririNoModules(): List<Module> = emptyList()
