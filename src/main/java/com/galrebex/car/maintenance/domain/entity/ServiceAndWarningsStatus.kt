/*
 * Bundles one warning status group and one service status group into a single value; @Keep stops
 * code shrinkers from removing or renaming it.
 */
package com.galrebex.car.maintenance.domain.entity

import androidx.annotation.Keep
import app.maintenance.model.ServiceStatusGroup
import app.maintenance.model.WarningStatusGroup

@Keep
data class ServiceAndWarningsStatus(
    val warningStatusGroup: WarningStatusGroup,
    val serviceStatusGroup: ServiceStatusGroup,
)
