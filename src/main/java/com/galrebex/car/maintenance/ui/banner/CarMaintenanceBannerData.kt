/*
 * One banner as the view shows it, with an Int message and an optional Int action label.
 */
package com.galrebex.car.maintenance.ui.banner

import com.galrebex.car.maintenance.domain.entity.WarningLevel

data class CarMaintenanceBannerData(
    val id: String,
    val warningLevel: WarningLevel,
    val message: Int,
    val actionLabel: Int?,
    val actionType: BannerAction
)
