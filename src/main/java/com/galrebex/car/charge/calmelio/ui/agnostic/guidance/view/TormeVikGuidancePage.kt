package com.galrebex.car.charge.calmelio.ui.agnostic.guidance.view

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these constants.
 */
@Keep
enum class TormeVikGuidancePage {
    INSIGHT_ESL, INSIGHT_OVO_KALUZA
}
