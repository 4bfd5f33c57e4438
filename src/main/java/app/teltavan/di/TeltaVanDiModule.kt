/*
 * Holds one Koin module, built once when the object initializes, whose factory gives a new
 * ArrivalTimeFormatter on each injection.
 */
package app.teltavan.di

import app.arrival.ArrivalTimeFormatter
import org.koin.core.module.Module
import org.koin.dsl.module

object TeltaVanDiModule {
    private val module = module { defineModule() }

    fun getModule() = module

    private fun Module.defineModule() {
        factory {
            ArrivalTimeFormatter()
        }
    }
}
