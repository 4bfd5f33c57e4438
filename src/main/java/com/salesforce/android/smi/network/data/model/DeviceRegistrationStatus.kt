package com.salesforce.android.smi.network.data.model

import com.squareup.moshi.JsonClass
import kotlin.enums.EnumEntries

@JsonClass(generateAdapter = false)
enum class DeviceRegistrationStatus(val value: Int) {
    /**
     * fromValue turns any other number, such as 2 or -1, into Unregistered, so it never returns
     * null.
     */
    Unregistered(value = 0),
    Registered(value = 1);

    companion object {
        val values: EnumEntries<DeviceRegistrationStatus> = entries

        /**
         * Retrieves the associated [DeviceRegistrationStatus] from the given [value].
         * If not found, will return [Unregistered].
         * @param value The integer value for this [DeviceRegistrationStatus]
         */
        fun fromValue(value: Int) = DeviceRegistrationStatus.values.find { it.value == value } ?: Unregistered
    }
}
