/*
 * Suspending callback that records, per Vin, whether the installation prompt was shown.
 */
package com.galrebex.car.software.domain.ota.installation

import com.galrebex.car.information.domain.entity.Vin

fun interface InstallationPromptSetter {
    suspend operator fun invoke(vin: Vin, shown: Boolean)
}
