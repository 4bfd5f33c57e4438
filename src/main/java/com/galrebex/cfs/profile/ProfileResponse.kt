/*
 * Converts a field-configuration map to and from an Android Bundle, storing each CfsFieldConfig as
 * a Parcelable under its property-name key.
 */
package com.galrebex.cfs.profile

import android.os.Bundle

fun Map<String, CfsFieldConfig>.toBundle(): Bundle = Bundle().apply {
    for ((key, value) in this@toBundle) {
        putParcelable(key, value)
    }
}

fun Bundle.toProfileConfiguration(): Map<String, CfsFieldConfig> {
    val profileConfiguration = mutableMapOf<String, CfsFieldConfig>()
    for (key in keySet()) {
        // Keys whose parcelable value is null are skipped rather than added.
        getParcelable<CfsFieldConfig>(key)?.let {
            profileConfiguration[key] = it
        }
    }
    return profileConfiguration
}
