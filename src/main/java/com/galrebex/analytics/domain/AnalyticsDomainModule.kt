/*
 * Koin module that builds a new Analytics, from one injected dependency, on every request.
 */
package com.galrebex.analytics.domain

import analytics.Analytics
import analytics.invoke
import org.koin.core.module.Module
import org.koin.dsl.module

public val analyticsDomainModule: Module = module {
    factory<Analytics> { Analytics(get()) }
}
