/*
 * Request body for car-sharing push registration, serialized by Gson under each annotated key
 * (version goes out as "pushNotificationVersion"); appId and deviceType take defaults when callers
 * omit them.
 */
package se.evtanor.vcc.servicelayer.carsharing

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CarSharingPushNotificationRegistrationData(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("appId")
    val appId: String = "se.evtanor.vcc",
    @SerializedName("services")
    val services: Array<String>,
    @SerializedName("pushNotificationVersion")
    val version: String,
    @SerializedName("deviceType")
    val deviceType: String = "GCM"
) : Serializable
