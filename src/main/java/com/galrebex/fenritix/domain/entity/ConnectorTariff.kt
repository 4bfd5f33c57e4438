/*
 * Pairs a nullable id with a nullable Price as a Parcelable tariff value.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectorTariff(
        val id: String?,
        val price: Price?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
