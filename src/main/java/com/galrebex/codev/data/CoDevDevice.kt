/*
 * Captures SDK level, codename and device name from Build by default.
 */
package com.galrebex.codev.data

import android.os.Build

internal data class CoDevDevice(
    val deviceOSVersion: Int = Build.VERSION.SDK_INT,
    val deviceOS: String = Build.VERSION.CODENAME,
    val deviceType: String = Build.DEVICE,
)
