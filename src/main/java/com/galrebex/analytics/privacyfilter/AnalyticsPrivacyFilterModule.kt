/*
 * Koin factories create a new PrivacyFilter or PrivacyFilterWrapper on each request, the wrapper
 * taking one injected dependency.
 */
package com.galrebex.analytics.privacyfilter

import org.koin.core.module.Module
import org.koin.dsl.module
import privacy.PrivacyFilter
import privacy.PrivacyFilterWrapper

/**
 * The getter builds a fresh Module on every read.
 */
public val analyticsPrivacyFilterModule: Module
    get() = module {
        factory<PrivacyFilter> { PrivacyFilter() }
        factory<PrivacyFilterWrapper> { PrivacyFilterWrapper(get()) }
    }
