/*
 * One discovered feature; @Keep stops code shrinking from removing or renaming its fields.
 */
package com.galrebex.vocmosdk.configuration.featurediscovery.http

import androidx.annotation.Keep

@Keep
internal data class FeatureEntity(
    val name: String,
    val uri: String,
)
