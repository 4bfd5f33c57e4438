/*
 * Holds the helpers that query building uses: a companion factory that wires in the
 * implementation, server keys for the vehicle enums, and a SHA-256 hex digest.
 */
package com.galrebex.featureflags.data.remote

import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.featureflags.domain.entity.PropulsionType
import com.galrebex.featureflags.domain.entity.TelematicsType
import java.security.MessageDigest

/**
 * @param getAppInstallationIdUseCase Use case to resolve app installation identifier of type [String]
 * @return A factory for creating [QueryParams]
 */
internal fun QueryParamsFactory.Companion.create(
    getAppInstallationIdUseCase: GetAppInstallationIdUseCase,
): QueryParamsFactory = QueryParamsFactoryImpl(getAppInstallationIdUseCase)

internal fun PropulsionType.serverKey() = when (this) {
    PropulsionType.ICE -> "ICE"
    PropulsionType.PHEV -> "PHEV"
    PropulsionType.BEV -> "BEV"
}

/**
 * Where the enum names use underscores, the server keys use hyphens and may be shortened; for
 * example, NON_CONNECTED is sent as NON-CONN.
 */
internal fun TelematicsType.serverKey() = when (this) {
    TelematicsType.CLASSIC -> "CLASSIC"
    TelematicsType.ICUP -> "ICUP"
    TelematicsType.NON_CONNECTED -> "NON-CONN"
    TelematicsType.ACCOUNT_LINKING -> "ACCOUNT-LINKING"
}

internal fun String.sha256(): String {
    // toByteArray without a charset encodes as UTF-8, so the hash covers the string's UTF-8 bytes.
    val bytes = MessageDigest.getInstance("SHA-256").digest(toByteArray())
    // Each byte becomes two zero-padded lowercase hex digits, so the 32-byte digest always yields
    // 64 characters.
    return bytes.fold("") { acc, byte -> acc + "%02x".format(byte) }
}
