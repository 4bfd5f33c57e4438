/*
 * Delegates straight to UUID.fromString and ParcelUuid.fromString, so a malformed string throws
 * IllegalArgumentException.
 */
package com.galrebex.vocmosdk.utils.uuid

import android.os.ParcelUuid
import java.util.UUID

internal class UuidUtilsImpl : UuidUtils {
    override fun fromString(name: String): UUID = UUID.fromString(name)

    override fun parcelableFromString(name: String): ParcelUuid = ParcelUuid.fromString(name)
}
