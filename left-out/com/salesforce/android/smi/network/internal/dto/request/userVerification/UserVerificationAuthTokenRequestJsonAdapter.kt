/*
 * Converts UserVerificationAuthTokenRequest to and from a JSON object with six required members
 * using Moshi. Reading walks the object's names and matches each by index against a fixed option
 * table. String values go to one shared string adapter and the authorization type goes to an
 * adapter for UserVerificationToken.UserVerificationType. The request is built only after every
 * member has been seen with a non-null value. Writing emits the same six names in a fixed order,
 * and the property userVerificationType travels under the JSON key "authorizationType" in both
 * directions.
 */
package com.salesforce.android.smi.network.internal.dto.request.userVerification

import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet

internal class UserVerificationAuthTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserVerificationAuthTokenRequest>() {
    /**
     * Each name's position in this list is the case number it gets in fromJson's when. Reordering
     * the list without renumbering those cases would store values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orgId", "developerName", "deviceId", "capabilitiesVersion",
        "authorizationType", "customerIdentityToken"
    )
    /**
     * This one adapter reads and writes all five String members, even though it is requested with
     * the "orgId" name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orgId")
    private val userVerificationTypeAdapter: JsonAdapter<UserVerificationToken.UserVerificationType> =
        moshi.adapter(
            UserVerificationToken.UserVerificationType::class.java, emptySet(),
            "userVerificationType"
        )

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UserVerificationAuthTokenRequest").append(')')
    }

    /**
     * Members may arrive in any order, and a repeated key simply overwrites the earlier value. An
     * explicit JSON null fails at once through unexpectedNull, while a key that never appears is
     * only detected after endObject through missingProperty. For example, {"orgId":"a"} parses
     * without error in the loop, then fails on developerName.
     */
    override fun fromJson(reader: JsonReader): UserVerificationAuthTokenRequest {
        var orgId: String? = null
        var developerName: String? = null
        var deviceId: String? = null
        var capabilitiesVersion: String? = null
        var userVerificationType: UserVerificationToken.UserVerificationType? = null
        var customerIdentityToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which falls to the skipping
            // branch.
            when (reader.selectName(options)) {
                0 -> {
                    orgId = stringAdapter.fromJson(reader)
                    if (orgId == null) {
                        throw unexpectedNull("orgId", "orgId", reader)
                    }
                }

                1 -> {
                    developerName = stringAdapter.fromJson(reader)
                    if (developerName == null) {
                        throw unexpectedNull("developerName", "developerName", reader)
                    }
                }

                2 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw unexpectedNull("deviceId", "deviceId", reader)
                    }
                }

                3 -> {
                    capabilitiesVersion = stringAdapter.fromJson(reader)
                    if (capabilitiesVersion == null) {
                        throw unexpectedNull(
                            "capabilitiesVersion",
                            "capabilitiesVersion",
                            reader
                        )
                    }
                }

                4 -> {
                    userVerificationType = userVerificationTypeAdapter.fromJson(reader)
                    if (userVerificationType == null) {
                        // The error names both the property userVerificationType and the JSON key
                        // authorizationType it was read from.
                        throw unexpectedNull(
                            "userVerificationType",
                            "authorizationType",
                            reader
                        )
                    }
                }

                5 -> {
                    customerIdentityToken = stringAdapter.fromJson(reader)
                    if (customerIdentityToken == null) {
                        throw unexpectedNull(
                            "customerIdentityToken",
                            "customerIdentityToken",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Both the unknown name and its whole value must be consumed so the reader
                    // stays positioned at the next member. Because of this, extra keys in the
                    // input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so when several members are missing, only the
        // first one (orgId before developerName, and so on) is reported.
        if (orgId == null) {
            throw missingProperty("orgId", "orgId", reader)
        }
        if (developerName == null) {
            throw missingProperty("developerName", "developerName", reader)
        }
        if (deviceId == null) {
            throw missingProperty("deviceId", "deviceId", reader)
        }
        if (capabilitiesVersion == null) {
            throw missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
        }
        if (userVerificationType == null) {
            throw missingProperty("userVerificationType", "authorizationType", reader)
        }
        if (customerIdentityToken == null) {
            throw missingProperty(
                "customerIdentityToken",
                "customerIdentityToken",
                reader
            )
        }
        // Every local is non-null at this point, so Kotlin smart-casts them for the constructor's
        // parameters.
        return UserVerificationAuthTokenRequest(
            orgId = orgId,
            developerName = developerName,
            deviceId = deviceId,
            capabilitiesVersion = capabilitiesVersion,
            userVerificationType = userVerificationType,
            customerIdentityToken = customerIdentityToken
        )
    }

    /**
     * A null request is rejected outright; callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserVerificationAuthTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orgId")
        stringAdapter.toJson(writer, value.orgId)
        writer.name("developerName")
        stringAdapter.toJson(writer, value.developerName)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("capabilitiesVersion")
        stringAdapter.toJson(writer, value.capabilitiesVersion)
        // This key matches option index 4 in fromJson, so output written here parses back into the
        // same userVerificationType.
        writer.name("authorizationType")
        userVerificationTypeAdapter.toJson(writer, value.userVerificationType)
        writer.name("customerIdentityToken")
        stringAdapter.toJson(writer, value.customerIdentityToken)
        writer.endObject()
    }
}
