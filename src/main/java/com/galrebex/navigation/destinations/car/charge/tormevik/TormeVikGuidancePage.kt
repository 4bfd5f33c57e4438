/*
 * Four-constant enum; @Keep stops code shrinking from removing or renaming it.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import androidx.annotation.Keep

@Keep
enum class TormeVikGuidancePage {
    INFO, HISTORY, INFO_OVO_UK, HISTORY_OVO_UK
}
