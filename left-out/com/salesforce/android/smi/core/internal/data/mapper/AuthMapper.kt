package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.network.data.domain.auth.Auth

/**
 * Maps the local database representation to an [Auth]
 */
internal fun mapToAuth(input: DatabaseAuthorizationToken): Auth {
    // The raw JWT is stored as-is and parsed again on every read. Its claims are never persisted,
    // so they come back from the token itself.
    return Auth.parseJwt(
        input.jwt,
        input.refreshToken,
        input.lastEventId,
        input.isAuthenticated
    )
}

/**
 * Maps an [Auth] to its local database representation
 */
internal fun mapToDatabaseAuth(input: Auth): DatabaseAuthorizationToken {
    // Only rawJwt is saved. It must round-trip unchanged so that mapToAuth can parse it again.
    return DatabaseAuthorizationToken(
        jwt = input.rawJwt,
        refreshToken = input.refreshToken,
        lastEventId = input.lastEventId,
        isAuthenticated = input.isAuthenticated
    )
}
