/*
 * Registers a Koin module whose two use cases are built anew on each request, each resolving its
 * single argument from the container.
 */
package com.galrebex.car.c3analytics.domain

import c3usecases.GetC3AnalyticsUseCase
import c3usecases.UpdateC3AnalyticsUseCase
import c3usecases.create
import org.koin.core.module.Module
import org.koin.dsl.module

val c3analyticsDomainModule: Module
    get() =
        module {
            factory {
                GetC3AnalyticsUseCase.create(get())
            }
            factory {
                UpdateC3AnalyticsUseCase.create(get())
            }
        }
