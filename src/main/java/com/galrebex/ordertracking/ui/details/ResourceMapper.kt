/*
 * Turns a subscription mileage value and a unit key into localized text by inserting the
 * integer-formatted number into a string resource chosen for that unit.
 */
package com.galrebex.ordertracking.ui.details

import android.content.Context
import androidx.annotation.StringRes
import com.galrebex.ordertracking.cbvsubscription.model.MileageUnit
import app.resources3.formatResourceWithArg
import app.resources2.StringResourceIds
import java.text.NumberFormat

class ResourceMapper(private val context: Context) {

    private val numberFormat: NumberFormat = NumberFormat.getIntegerInstance()

    fun formatMileage(value: Double, unit: String): String {
        val stringResId = unit.stringResource()
        // Integer formatting rounds away the fraction, so 12345.7 becomes "12,346" in an English
        // locale.
        return context.formatResourceWithArg(stringResId, numberFormat.format(value))
    }

    @StringRes
    fun String.stringResource(): Int {
        // Unknown unit keys fall back to the kilometres string, the same one KM uses.
        return when (this) {
            MileageUnit.KM.key -> StringResourceIds.cbvSubscription_value_kilometers
            MileageUnit.MI.key -> StringResourceIds.cbvSubscription_value_miles
            else -> StringResourceIds.cbvSubscription_value_kilometers
        }
    }
}
