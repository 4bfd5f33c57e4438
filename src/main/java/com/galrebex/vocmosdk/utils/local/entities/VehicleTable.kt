/*
 * Room entity mapped to the Vehicle table with vin as primary key; equals and hashCode are
 * overridden to compare on vin and userId rather than on every field.
 */
package com.galrebex.vocmosdk.utils.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.nio.charset.Charset

@Entity(tableName = "Vehicle")
data class VehicleTable (
   val userId: String,
   @PrimaryKey
   var vin: String,
   val ecu: String,
   val mobileSki: String?,
   val carSki: String?,
   val deviceRole: Int
) {

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as VehicleTable

      return vin == other.vin || userId == other.userId
   }

   override fun hashCode(): Int {
      // Hash of the default-charset bytes of vin followed by the bytes of userId.
      return (vin.toByteArray(Charset.defaultCharset()) + userId.toByteArray(Charset.defaultCharset())).contentHashCode()
   }
}
