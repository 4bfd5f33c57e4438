/*
 * Registers the support feature's Koin bindings: one shared disk cache under a named qualifier, a
 * cache wrapper built on it, a presenter made anew on each request, and one shared SupportState.
 */
package com.galrebex.presentation.support

import com.galrebex.presentation.support.cache.SupportCache
import com.galrebex.presentation.support.cache.SupportCacheImpl
import com.galrebex.presentation.support.session.SupportSessionPresenter
import diskcache.DiskCache
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import sessions.Sessions
import supportstate.SupportState

val diskCacheQualifier = named("Support.DISK_CACHE")

val supportBaseModule = module {
    single(diskCacheQualifier) { DiskCache("support", androidContext()) }
    // Each injection gets a new SupportCacheImpl, but every instance wraps the same qualified
    // DiskCache singleton.
    factory<SupportCache> { SupportCacheImpl(get(diskCacheQualifier)) }

    // The cache is fetched with getOrNull, so the presenter still gets built, with a null cache,
    // when no SupportCache resolves.
    factory {
        SupportSessionPresenter(
            get<Sessions>(),
            get(),
            get(),
            get(),
            getOrNull<SupportCache>(),
        )
    }

    single { SupportState() }
}
