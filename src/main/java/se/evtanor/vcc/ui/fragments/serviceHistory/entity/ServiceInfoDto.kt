/*
 * Service record DTO; the name fields default to empty, while the date, mileage and dealer flag
 * may be null.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.entity

import androidx.annotation.Keep

@Keep
data class ServiceInfoDto(
    val retailerName: String = "",
    val serviceProgram: String = "",
    val serviceDate: String? = null,
    val mileage: String? = null,
    val authorizedDealer: Boolean? = null
)
