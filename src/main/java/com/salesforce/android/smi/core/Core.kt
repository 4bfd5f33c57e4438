package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level

/**
 * Core Key SDK functions
 */
interface Core {

    /**
     * Set the log level.
     *
     * It's recommended to not set the log level above Level.WARNING for production releases.
     *
     * @see [java.util.logging.Level]
     */
    fun setLogLevel(level: Level, logCategory: LogCategory = LogCategory.SMI)

    /**
     * Clear the SDK storage. If SDK was being used, a call to [CoreClient.destroy] is required.
     */
    suspend fun clearStorage(context: Context, clearAuthorization: Boolean = true): Result<Unit>

    /**
     * Provide the device token for notifications. Only needs to be called once.
     *
     * @param token firebase device token for FCM setup
     */
    @Deprecated("The developerName will be removed as we only use 'Default' now. Use version without developerName.")
    suspend fun provideDeviceToken(context: Context, token: String, developerName: String = DEFAULT): Result<String>

    /**
     * Provide the device token for notifications. Only needs to be called once.
     *
     * @param token firebase device token for FCM setup
     */
    suspend fun provideDeviceToken(context: Context, token: String): Result<String>

    /**
     * Destroy the storage if every conversation has completely cleared out and we want to clear out the auth as well.
     */
    @Deprecated("The Boolean will be removed as it will always be true.")
    suspend fun destroyStorage(context: Context): Result<Boolean>

    /**
     * Delete a local conversation.
     *
     * If the conversation being deleted is currently in use, see [deregisterDevice] prior to
     * deleting.
     *
     * @param conversationId to clear
     * @return number of rows deleted.
     */
    suspend fun delete(context: Context, conversationId: UUID): Int

    /**
     * Holds the value the deprecated provideDeviceToken overload passes when no developerName is
     * given. Callers that omit the argument send "Default", the only name its deprecation message
     * says is still used. Being private, it stays out of the public API while still serving as
     * that default argument.
     */
    companion object {

        /**
         * Default use for the [provideDeviceToken] method.
         */
        private const val DEFAULT = "Default"
    }
}
