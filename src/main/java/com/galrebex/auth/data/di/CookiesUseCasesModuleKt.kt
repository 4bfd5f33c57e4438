package com.galrebex.auth.data.di

import com.galrebex.auth.data.AuthDataDependencies
import com.galrebex.auth.data.CookieRepository
import com.galrebex.auth.domain.usecase.SuspendCookieListSource
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * DI module definition for the use cases provided by the module auth
 */
fun AuthDataDependencies.cookiesUseCasesModule(): Module = module {
    // Each injection builds a new source, bound to getCookieData of the repository resolved at
    // that moment.
    factory<SuspendCookieListSource> {
        val repository = cookiesRepository()
        // Nothing stored reads as an empty list.
        SuspendCookieListSource { repository.getCookieData().map { it.orEmpty() } }
    }
}

private fun Scope.cookiesRepository(): CookieRepository = get()
