package com.galrebex.communication.notificationsettings.api.generated.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Device record DTO. A unique device record is required when handling notification token. It provides the device details required to
 * enable notification transport per device.
 *
 * @params
 * appPackageName: The name of the package of the app that will be used for device communication.
 * timeZone: Preferred time zone at the time of registration request. May change over time if needed.
 * deviceType: Type of the OS installed on the device (i.e. IOS or Android).
 * systemName: Name of the mobile device.
 * appBuild: The build number of the app that will be used for device communication.
 * lastActiveDate: Last time the device was active.
 * brand: Brand of the mobile device.
 * analyticsSessionId: The id of analytics session.
 * locale: Current user locale, will be used for translations. If language locale is not supported, default language of the market
 * will used. Examples:  - English (en) - Belgium (en-BE) - French (fr-BE) Must be 2 character ISO 639-1 language code.
 * deviceId: Identification number assigned to the mobile device. It must match the value expected to be used to correlate this device. This
 * value is used in user-device entity binding of events sent to this device.
 * systemVersion: Version of the OS running on the mobile device.
 * model: Model of the mobile device.
 * appVersion: The version of the app that will be used for device communication.
 */
@Serializable
data class DeviceRegistrationUpdateRequestDeviceDataFields(
    val appPackageName: String? = null,
    val timeZone: String? = null,
    val deviceType: String? = null,
    val systemName: String? = null,
    val appBuild: String? = null,
    @Contextual
    val lastActiveDate: OffsetDateTime? = null,
    val brand: String? = null,
    val analyticsSessionId: String? = null,
    val locale: String? = null,
    val deviceId: String? = null,
    val systemVersion: String? = null,
    val model: String? = null,
    val appVersion: String? = null,
)
