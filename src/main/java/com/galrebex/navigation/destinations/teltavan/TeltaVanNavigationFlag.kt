/*
 * Two-value option carried inside TeltaVanScoreOverviewDestination and serialized with that
 * destination's other properties.
 */
package com.galrebex.navigation.destinations.teltavan

enum class TeltaVanNavigationFlag {
    None,

    ClearTask,
}
