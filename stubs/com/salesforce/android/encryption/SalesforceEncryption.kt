// Stand-in for the chat SDK's encryption library (not served here): only the keyed hash that the
// chat database derives its passphrase from. HMAC-SHA256 of the value under the key, hex encoded.
package com.salesforce.android.encryption

import android.content.Context
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SalesforceEncryption(@Suppress("UNUSED_PARAMETER") context: Context) {

    fun hashStringWithHmac(value: String, key: String): String {
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM))
        return mac.doFinal(value.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    private companion object {
        const val ALGORITHM = "HmacSHA256"
    }
}
