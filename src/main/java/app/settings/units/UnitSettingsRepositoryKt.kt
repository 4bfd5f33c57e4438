/*
 * Resolves the UnitSettingsRepository bound in this Koin scope.
 */
package app.settings.units

import org.koin.core.scope.Scope

fun Scope.unitSettingsRepository(): UnitSettingsRepository =
    get<UnitSettingsRepository>()
