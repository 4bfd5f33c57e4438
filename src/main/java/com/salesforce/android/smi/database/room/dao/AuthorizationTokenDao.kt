/*
 * Declares the authorization token queries beyond the inherited upsert base: a lookup by
 * authentication state, an update of the last event id, and removal of the user verification
 * token.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate

/**
 * Room access to the DatabaseAuthorizationToken table; the generated AuthorizationTokenDao_Impl implements each query.
 */
@Dao
internal abstract class AuthorizationTokenDao : UpsertBaseDao<DatabaseAuthorizationToken>() {
    /**
     * The return type is nullable, so callers must handle the case where no matching token is
     * stored.
     */
    internal abstract suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken?
    internal abstract suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int
    /**
     * Takes no argument and returns nothing, so callers cannot see whether any row was affected.
     */
    internal abstract suspend fun deleteUserVerificationToken()
}
