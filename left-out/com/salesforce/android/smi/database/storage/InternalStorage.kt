/*
 * Backs the Storage interface with Room databases tied to the application context. The
 * authorization and device-registration stores are built once, when the object is constructed.
 * clear() and onError() work through the shared database singletons.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.AuthorizationStore
import com.salesforce.android.smi.database.ConversationStorage
import com.salesforce.android.smi.database.DeviceRegistrationStore
import com.salesforce.android.smi.database.Storage
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.DatabaseSingleton
import com.salesforce.android.smi.network.data.model.Device

internal class InternalStorage(context: Context) : Storage {

    /**
     * Keeping only the application context stops these long-lived stores from holding on to a
     * shorter-lived context the caller passed in.
     */
    private val appContext: Context = context.applicationContext

    override val authorizationStore: AuthorizationStore =
        InternalAuthorizationStore.create(appContext)

    override val deviceRegistrationStore: DeviceRegistrationStore =
        InternalDeviceRegistrationStore.create(appContext, Device.getInstance(appContext))

    override fun onError(block: (message: String, exception: Exception) -> Unit) {
        // This replaces any earlier handler; clear() reports its own failures through this same
        // handler.
        DatabaseSingleton.onError = block
    }

    override suspend fun clear(clearAuthorization: Boolean) {
        try {
            CoreDatabase.getInstance(appContext).clear()
            // Core data is cleared first, so if that throws, the authorization database is left
            // untouched.
            if (clearAuthorization) AuthorizationDatabase.getInstance(appContext).clear()
        } catch (e: Exception) {
            DatabaseSingleton.onError("Failed to clear database", e)
        }
    }

    /**
     * Each call returns a new instance for the given organization and developer name.
     */
    override fun conversationStorage(
        organizationId: String,
        developerName: String,
    ): ConversationStorage = InternalConversationStorage(appContext, organizationId, developerName)
}
