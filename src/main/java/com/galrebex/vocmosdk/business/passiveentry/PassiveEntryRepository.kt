/*
 * Exposes the phone-as-key identifier, which may be null.
 */
package com.galrebex.vocmosdk.business.passiveentry

import java.util.UUID

interface PassiveEntryRepository {
    val phoneAsKeyIdentifier: UUID?
}
