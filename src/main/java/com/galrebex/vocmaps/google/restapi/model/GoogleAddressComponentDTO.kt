package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Types stay null when absent, so check for null, not only empty.
 */
@Keep
data class GoogleAddressComponentDTO(@c_2("types") var types: List<String>? = null)
