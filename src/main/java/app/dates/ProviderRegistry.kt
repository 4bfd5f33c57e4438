/*
 * Lists the Koin modules to load: text resources and the service history module.
 */
package app.dates

import org.koin.core.module.Module as DiModule
import app.servicebooking.di.textResourcesModule

val providers: List<DiModule> = listOf(
    textResourcesModule,
    ServiceHistoryProvider.createServiceHistoryModule(),
)
