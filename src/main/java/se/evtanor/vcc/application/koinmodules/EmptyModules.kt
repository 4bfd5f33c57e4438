/*
 * Holds an empty list of Koin modules for callers needing none.
 */
package se.evtanor.vcc.application.koinmodules

import org.koin.core.module.Module

val emptyModules = emptyList<Module>()
