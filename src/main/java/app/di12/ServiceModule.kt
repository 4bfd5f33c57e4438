/*
 * Builds a Koin module that makes a new TabConverter through its create factory on every request.
 */
package app.di12

import app.map.tab.TabConverter
import app.map.tab.create
import org.koin.core.module.Module
import org.koin.dsl.module

fun createServicesModule(): Module {
    return module {
        factory<TabConverter> {
            TabConverter.create()
        }
    }
}
