/*
 * Request body for the help-center API; every field is nullable, so any may be left unset.
 */
package com.galrebex.support.helpcenter

import androidx.annotation.Keep

@Keep
data class HelpCenterRequest(
    val vin: String?,
    val countryCode: String?,
    val navigationPath: String?,
    val userManual: Boolean?,
    val locale: String?,
    val auth: Boolean?,
)
