/*
 * Names four guidance pages; Keep preserves the enum from shrinking.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.guidance

import androidx.annotation.Keep

@Keep
enum class TormeVikGuidancePage {
    INFO,
    HISTORY,
    INFO_OVO_UK,
    HISTORY_OVO_UK,
}
