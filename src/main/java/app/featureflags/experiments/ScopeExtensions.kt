/*
 * Shortcuts that resolve the screen event tracker and the remote configuration repository from a
 * Koin scope, each chosen by its declared return type.
 */
package app.featureflags.experiments

import app.tracking.ScreenEventTracker
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import org.koin.core.scope.Scope

fun Scope.getAnalytics(): ScreenEventTracker = get()

fun Scope.getRepository(): RemoteConfigurationRepository = get()
