/*
 * Defines a Scope helper that maps the build type from getBuildTypeUseCase to a client name.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase

import org.koin.core.module.Module
import org.koin.core.scope.Scope

internal val FeatureRepositoryModule: Module.() -> Unit = {
    // Client name for the current build type.
    fun Scope.clientName(): String = getBuildTypeUseCase().invoke().run {
        // isDev is checked first, so a build reporting both flags yields "Android Dev"; neither
        // gives "Android".
        when {
            isDev -> "Android Dev"
            isBeta -> "Android Beta"
            else -> "Android"
        }
    }
}
