package com.salesforce.android.smi.core.internal.data.local.dao.domain

import android.content.Context
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.install.Device
import com.salesforce.android.smi.core.internal.data.install.InstallBuild
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToNetworkDevice
import com.salesforce.android.smi.network.internal.api.rest.NotificationTokenDomainDao
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

internal class DefaultNotificationTokenDomainDao private constructor(
    context: Context,
    private val dbInstance: CoreDatabase = CoreDatabase.getInstance(context.applicationContext),
    private val device: Device = Device.getInstance(context)
) : NotificationTokenDomainDao {
    /**
     * Holds the last row read or written. It is null until the first access and after delete.
     */
    private var databaseNotificationTokenCache: DatabaseNotificationToken? = null

    companion object {
        fun create(context: Context) =
            DefaultNotificationTokenDomainDao(
                context,
                CoreDatabase.getInstance(context.applicationContext),
                Device.getInstance(context)
            )
    }

    override suspend fun delete(): Int {
        val deleteCounter = notificationTokenDao().delete()
        // Clearing the cache makes the next read go to the database, which recreates a blank
        // unregistered row.
        databaseNotificationTokenCache = null
        return deleteCounter
    }

    override suspend fun readUnregistered(): RegisterDeviceRequest? {
        return readWithCache(DeviceRegistrationStatus.Unregistered)?.mapToNetworkDevice()
    }

    /**
     * Simplifies the logic for the consumer from:
     * ```
     * dao.save(dtoInstance)
     * ```
     *
     * To:
     * ```
     * val dtoInstance = dao.saveUnregistered(token)
     * ```
     *
     * @param token Firebase token
     *
     * @return Database DTO instance
     */
    suspend fun saveUnregistered(
        token: String = "",
        force: Boolean = false
    ): DatabaseNotificationToken {
        val localDeviceToRegister =
            DatabaseNotificationToken(
                deviceId = device.deviceId,
                deviceToken = token
            )

        // Force skips the read-and-compare step in save and always writes.
        if (force) {
            saveForce(localDeviceToRegister)
        } else {
            save(localDeviceToRegister)
        }
        return localDeviceToRegister
    }

    override suspend fun updateCapabilityVersion(): RegisterDeviceRequest {
        val dao = notificationTokenDao()
        dao.updateCapabilityVersion(InstallBuild.capabilitiesVersion)
        // The update goes straight to the database, so the row is re-read to refresh the cache
        // before mapping.
        return forceRead().mapToNetworkDevice()
    }

    override suspend fun updateStatusRegistered(): RegisterDeviceRequest {
        notificationTokenDao().updateStatus(DeviceRegistrationStatus.Registered)
        return forceRead().mapToNetworkDevice()
    }

    override suspend fun updateStatusUnregistered(): RegisterDeviceRequest {
        notificationTokenDao().updateStatus(DeviceRegistrationStatus.Unregistered)
        return forceRead().mapToNetworkDevice()
    }

    override suspend fun read(id: String): RegisterDeviceRequest? {
        return readWithCache()?.mapToNetworkDevice()
    }

    override suspend fun save(request: RegisterDeviceRequest): String {
        save(request.mapToDatabaseNotificationToken())

        // Returns the push device token, or an empty string when there is none.
        return (request as? RegisterDeviceRequest.RegisterPushNotificationsRequest)?.deviceToken ?: ""
    }

    /**
     * Successfully saved token will return the String of set token.
     * Writes only when the stored device token or device id differs.
     */
    private suspend fun save(databaseNotificationToken: DatabaseNotificationToken): String? {
        // The object found in read will be the old device object that needs updated
        val existingToken = forceRead()

        // Only device token and device id are compared. A row differing only in status or
        // capabilities version is left unwritten.
        val needsUpdate =
            existingToken.deviceToken != databaseNotificationToken.deviceToken ||
                existingToken.deviceId != databaseNotificationToken.deviceId

        return if (needsUpdate) {
            saveForce(databaseNotificationToken)
        } else {
            databaseNotificationToken.deviceToken
        }
    }

    /**
     * Refreshes the class with new local database state. Callers of this class are expected to
     * know what information they want and to ask for it only when needed. Will write a blank DTO
     * with just an empty deviceToken set if it can't be found.
     *
     * @return Current values in the Database.
     *
     * @throws Exception If saving the value fails to create a row.
     * @see [saveForce]
     */
    private suspend fun forceRead(): DatabaseNotificationToken {
        // Uses force so the blank row goes straight to saveForce. The non-forced save calls
        // forceRead first, which would loop back here.
        val token =
            notificationTokenDao().read() ?: saveUnregistered(force = true)
        databaseNotificationTokenCache = token
        return token
    }

    /**
     * Successfully saved token will return the String of set token.
     * Throws if the token could not be added to the database.
     *
     * This method **will** overwrite the existing token in the database without checking to see
     * if there is a difference between the two devices.
     */
    private suspend fun saveForce(databaseNotificationToken: DatabaseNotificationToken): String? {
        val rowNum = notificationTokenDao().save(databaseNotificationToken)

        // A row id of -1 means the insert did not happen. The cache is then left as it was.
        if (rowNum == -1L) {
            throw Exception("Unknown error occurred saving FCM token")
        }

        val token = databaseNotificationToken.deviceToken
        // The cache takes the object as written, not a row read back from the database.
        databaseNotificationTokenCache = databaseNotificationToken
        return token
    }

    private suspend fun readWithCache(
        function: DeviceRegistrationStatus? = null
    ): DatabaseNotificationToken? {
        // A null cache falls through to forceRead, which writes a blank row when none exists. So
        // this never yields null for a missing row, only through the status check below.
        val existingToken = databaseNotificationTokenCache ?: forceRead()

        // If a status is provided, a token with current capabilities but another status is
        // not returned.
        return if (function != null &&
            existingToken.capabilitiesVersion == InstallBuild.capabilitiesVersion &&
            existingToken.status != function
        ) {
            // Null only when the row already has the current capabilities version but a different
            // status. A row with an outdated capabilities version is returned whatever its status.
            null
        } else {
            existingToken
        }
    }

    private fun notificationTokenDao() = dbInstance.notificationTokenDao()
}
