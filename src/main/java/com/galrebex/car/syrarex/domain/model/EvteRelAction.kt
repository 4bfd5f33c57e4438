/*
 * Lists the actions that create, update, add or delete locations, timers, departure times and
 * their settings.
 */
package com.galrebex.car.syrarex.domain.model

enum class EvteRelAction {
    CreateLocation,
    UpdateAlias,
    UpdateAmpLimit,
    UpdateMinimumSoc,
    UpdateTimer,
    UpdateDepartureTime,
    UpdateOptimizedSettings,
    AddTimer,
    AddDepartureTime,
    DeleteTimer,
    DeleteDepartureTime,
    DeleteLocation
}
