package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.install.InstallBuild

/**
 * Fields left out default to status Unregistered and id 1, so such tokens all share id 1.
 */
internal data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String? = null,
    val status: DeviceRegistrationStatus = DeviceRegistrationStatus.Unregistered,
    val capabilitiesVersion: String = InstallBuild.capabilitiesVersion,
    val id: Long = 1,
)
