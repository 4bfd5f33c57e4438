/*
 * Extension accessors on UsageMileage read the total and update time from its contractual and
 * driven sections. They also turn each section's calculated data into a map keyed by
 * TimeScaleType. That conversion writes the data to JSON with a plain Gson, then parses it back
 * with the Gson below, which uses the custom mileage deserializer.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galrebex.carebyvolvosubscription.data.MileageCustomGsonAdapter
import com.galrebex.carebyvolvosubscription.data.subscriptions.Mileage
import java.lang.reflect.Type
import java.util.Date

private val mileageMapType: Type = object : TypeToken<Collection<Map<TimeScaleType, Mileage>>>() {}.type

private val gson = GsonBuilder()
    .registerTypeAdapter(mileageMapType, MileageCustomGsonAdapter().deserializer)
    .create()
val UsageMileage.contractualTotal: Mileage?
    get() = contractual?.total

/**
 * A null section or calculated value becomes the JSON text null, so the result is null rather than
 * an empty map.
 */
internal fun UsageMileage.contractualTimeScalesToMileageMap(): Map<TimeScaleType, Mileage>? =
    gson.fromJson(Gson().toJson(contractual?.calculated), mileageMapType)
internal val UsageMileage.drivenTotal: Mileage?
    get() = driven?.total

internal val UsageMileage.drivenMileageLastUpdated: Date?
    get() = driven?.latestUpdate

internal fun UsageMileage.drivenTimeScalesToMileageMap() =
    gson.fromJson<Map<TimeScaleType, Mileage>>(Gson().toJson(driven?.calculated), mileageMapType)
