package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

/**
 * Only one constant; its value matches its Json name exactly.
 */
enum class ServiceSubType(val value: String) {
    @Json(name = "Package")
    PACKAGE("Package")
}
