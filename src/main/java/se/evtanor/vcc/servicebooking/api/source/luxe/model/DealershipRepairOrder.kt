/*
 * Gson maps this record of a dealership's repair order type and its enabled state. @Parcelize
 * generates the Parcel code from the constructor properties, so changing them also changes the
 * parcel layout.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DealershipRepairOrder(
    @SerializedName("id") val id: Long,
    @SerializedName("dealership_id") val dealershipId: Long? = null,
    @SerializedName("repair_order_type_id") val repairOrderTypeId: Long? = null,
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("repair_order_type") val repairOrderType: RepairOrderType? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable
