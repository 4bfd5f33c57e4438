/*
 * Declares the notification token queries beyond the inherited upsert base: a read, updates of its
 * capabilities version and registration status, and a removal, each suspending.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus

/**
 * Room access to the DatabaseNotificationToken table; the generated NotificationTokenDao_Impl implements each query.
 */
@Dao
public abstract class NotificationTokenDao : UpsertBaseDao<DatabaseNotificationToken>() {
    /**
     * Takes no key and returns a nullable token, so callers must handle the case where nothing is
     * stored.
     */
    public abstract suspend fun read(): DatabaseNotificationToken?
    public abstract suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int
    public abstract suspend fun updateStatus(status: DeviceRegistrationStatus): Int
    /**
     * Takes no argument, so it overloads the inherited delete(obj) and does not replace it.
     */
    public abstract suspend fun delete(): Int
}
