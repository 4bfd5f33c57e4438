/*
 * Registers one Koin singleton repository. Its builder creates an API for each server it is given,
 * with the user-agent interceptor and a cnepmob cache folder under the app's cache directory.
 */
package com.galrebex.car.network.cnepmob

import com.galrebex.retrofit.createUserAgentInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.io.File

val module: Module =
    module {
        // it is the server the repository passes in; this is the Koin scope that resolves
        // dependencies.
        single<CnepmobRepository> { CnepmobRepository.createRepository { createApi(this, it) } }
    }

private fun createApi(scope: Scope, server: CnepmobServer): CnepmobApi =
    scope.buildApi(
        server = server,
        vcaUserAgent = scope.createUserAgentInterceptor(),
        cacheDir = File(scope.androidContext().cacheDir, "cnepmob"),
    )
