/*
 * Converts a yearly mileage allowance into the share earned so far, and maps a mileage unit key to
 * the string resource id for each mileage label. Every mapper compares its receiver with the KM
 * and MI keys of MileageUnit. Any other key, the empty string included, gets the kilometre
 * resource.
 */
package com.galrebex.carebyvolvosubscription.ui.details

import com.galrebex.carebyvolvosubscription.data.subscriptions.MileageUnit
import com.galrebex.carebyvolvosubscription.ui.StringResources
import java.util.Date
import java.util.concurrent.TimeUnit

// Yearly allowance pro-rated over the whole days elapsed since startDate.
fun getAllowedMileageToDate(yearlyAllowedMileage: Double, startDate: Date?): Double {
    // Whole days come from TimeUnit.DAYS.convert, which truncates, so 36 hours elapsed counts as 1
    // day. With 12000 a year and a start 100 days ago, the result is 12000 / 365 * 100, about
    // 3287.7. A start date later than now gives a negative day count and so a negative allowance.
    return if (startDate != null) {
        (yearlyAllowedMileage / 365) *
            TimeUnit.DAYS
                .convert(
                    Date().time - startDate.time,
                    TimeUnit.MILLISECONDS
                )
    } else {
        // With no start date, no allowance has built up, so the result is zero.
        0.0
    }
}

/**
 * An unknown key gives the kilometre label rather than an error, and the five mappers below follow
 * the same fallback.
 */
fun String.mileage(): Int = when (this) {
    MileageUnit.KM.key -> StringResources.value_kilometers
    MileageUnit.MI.key -> StringResources.value_miles
    else -> StringResources.value_kilometers
}

fun String.mileageMonthly(): Int = when (this) {
    MileageUnit.KM.key -> StringResources.cbvSubscription_included_per_month_km
    MileageUnit.MI.key -> StringResources.cbvSubscription_included_per_month_miles
    else -> StringResources.cbvSubscription_included_per_month_km
}

fun String.mileageMonthlyAverage(): Int = when (this) {
    MileageUnit.KM.key -> StringResources.cbvSubscription_value_km_monthly_average
    MileageUnit.MI.key -> StringResources.cbvSubscription_value_miles_monthly_average
    else -> StringResources.cbvSubscription_value_km_monthly_average
}

fun String.stringResource(): Int = when (this) {
    MileageUnit.KM.key -> StringResources.cbvSubscription_value_kilometers
    MileageUnit.MI.key -> StringResources.cbvSubscription_value_miles
    else -> StringResources.cbvSubscription_value_kilometers
}

fun String.stringResourceAverage(): Int = when (this) {
    MileageUnit.KM.key -> StringResources.cbvSubscription_value_kilometers_average
    MileageUnit.MI.key -> StringResources.cbvSubscription_value_miles_average
    else -> StringResources.cbvSubscription_value_kilometers_average
}

fun String.stringResourceMonthlyAverage(): Int = when (this) {
    MileageUnit.KM.key -> StringResources.cbvSubscription_mileage_used_km_monthly_average
    MileageUnit.MI.key -> StringResources.cbvSubscription_mileage_used_miles_monthly_average
    else -> StringResources.cbvSubscription_mileage_used_km_monthly_average
}
