/*
 * Wraps a single isEnabled flag as an immutable data value.
 */
package com.galrebex.vocmosdk.api.entities

data class DataSharingMessage(val isEnabled: Boolean)
