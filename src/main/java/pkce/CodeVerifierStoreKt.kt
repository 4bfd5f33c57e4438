/*
 * A companion extension that returns CodeVerifierStoreImpl typed as the CodeVerifierStore
 * interface.
 */
package pkce

import android.content.SharedPreferences

internal fun CodeVerifierStore.Companion.create(
    encryptedSharedPreferences: () -> SharedPreferences
): CodeVerifierStore = CodeVerifierStoreImpl(encryptedSharedPreferences)
