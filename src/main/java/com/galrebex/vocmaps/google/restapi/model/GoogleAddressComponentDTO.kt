/*
 * Gson model of an address component holding only its type tags, kept by @Keep.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleAddressComponentDTO(@SerializedName("types") var types: List<String>? = null)
