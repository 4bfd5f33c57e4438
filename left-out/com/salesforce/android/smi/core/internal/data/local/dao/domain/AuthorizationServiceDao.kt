package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.core.internal.data.mapper.mapToAuth
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseAuth
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationDomainDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 *  An implementation of [AuthorizationDomainDao] that provides direct access to domain classes.
 */
class AuthorizationServiceDao private constructor(
    private val coreDbInstance: CoreDatabase,
    private val authDbInstance: AuthorizationDatabase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthorizationDomainDao {

    /**
     * Mutex used to serialize access to the authDao.
     */
    private val mutex = Mutex()

    // Returns the auth dao while holding the mutex.
    private suspend fun authDao(): AuthorizationTokenDao {
        mutex.withLock {
            // Database work runs on ioDispatcher, which is Dispatchers.IO unless another is
            // passed. This keeps it off the caller's thread, and the mutex keeps these lookups one
            // at a time.
            return withContext(ioDispatcher) {
                // Reads the deployments from the core database before handing out the auth dao.
                coreDbInstance.deploymentDao().readAll()
                authDbInstance.authDao()
            }
        }
    }

    override suspend fun deleteUserVerificationToken() =
        authDao().deleteUserVerificationToken()

    override suspend fun updateLastEventId(id: Boolean, lastEventId: String) =
        authDao().updateLastEventId(AuthorizationLastEventIdUpdate(id = id, lastEventId = lastEventId))

    /**
     * Null when no row matches id; otherwise the stored row is mapped back to the domain Auth.
     */
    override suspend fun read(id: Boolean): Auth? =
        authDao().read(id)?.let { mapToAuth(it) }

    /**
     * The database save result is discarded. The returned flag comes from the Auth passed in, via
     * also, not from the stored row.
     */
    override suspend fun save(auth: Auth): Boolean =
        auth.also {
            authDao().save(auth.mapToDatabaseAuth())
        }.isAuthenticated()

    /**
     * create always uses the default Dispatchers.IO, since the constructor is private and takes no
     * dispatcher here.
     */
    companion object {
        /**
         * Factory method to initialize a [AuthorizationServiceDao].
         *
         * @param coreDbInstance an instance of the [CoreDatabase].
         * @param authDbInstance an instance of the [AuthorizationDatabase], which contains the auth table.
         * @return an instance of [AuthorizationServiceDao].
         */
        fun create(
            coreDbInstance: CoreDatabase,
            authDbInstance: AuthorizationDatabase
        ): AuthorizationServiceDao =
            AuthorizationServiceDao(coreDbInstance, authDbInstance)
    }
}
