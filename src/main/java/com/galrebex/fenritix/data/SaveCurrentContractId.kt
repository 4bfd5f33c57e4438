/*
 * Stores the contract id under CURRENT_CONTRACT_ID, replacing whatever id was saved there before.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.saveCurrentContractId(contractId: String) {
    this[stringPreferencesKey("CURRENT_CONTRACT_ID")] = contractId
}
