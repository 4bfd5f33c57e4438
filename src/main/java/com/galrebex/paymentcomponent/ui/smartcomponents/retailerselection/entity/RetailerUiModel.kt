/*
 * Retailer record for the selection map, made Parcelable by @Parcelize so it can be put into a
 * navigation result Bundle.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class RetailerUiModel(
    val id: String,
    val name: String,
    val address1: String?,
    val address2: String?,
    val latitude: Double,
    val longitude: Double,
) : Parcelable
