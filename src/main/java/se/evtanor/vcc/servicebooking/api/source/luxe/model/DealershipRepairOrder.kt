package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcelable

import g.i.d.q.c

import java.util.Date

import kotlinx.android.parcel.Parcelize

/**
 * Parcel code is generated from the constructor properties, so changing them needs no hand-written
 * reader update.
 */
@Parcelize
data class DealershipRepairOrder(
    @c("id") val id: Long,
    @c("dealership_id") val dealershipId: Long? = null,
    @c("repair_order_type_id") val repairOrderTypeId: Long? = null,
    @c("enabled") val enabled: Boolean = false,
    @c("repair_order_type") val repairOrderType: RepairOrderType? = null,
    @c("created_at") val createdAt: Date? = null,
    @c("updated_at") val updatedAt: Date? = null
) : Parcelable
