/*
 * Either no value is available, or an integer was measured, optionally with its date.
 */
package com.galrebex.vocmosdk.api.entities

import org.joda.time.DateTime

sealed class Concentration {
    object NotAvailable : Concentration()
    data class Measured(val measuredValue: Int, val measuredDate: DateTime? = null) : Concentration()
}
