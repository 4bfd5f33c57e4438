/*
 * Lists the two transmission types, each carrying the exact text used in JSON.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

/**
 * Values: MANUAL,AUTOMATIC
 */

enum class TransmissionType(val value: kotlin.String) {

    @Json(name = "Manual")
    MANUAL("Manual"),

    @Json(name = "Automatic")
    AUTOMATIC("Automatic");
}
