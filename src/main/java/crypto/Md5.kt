package crypto

import java.security.MessageDigest

/**
 * The MD5 digest of the text's UTF-8 bytes as lower-case hex (two digits a byte); null when the
 * platform has no MD5.
 */
fun md5(text: String): String? =
    runCatching { MessageDigest.getInstance("MD5") }.getOrNull()
        ?.digest(text.toByteArray(Charsets.UTF_8))
        ?.joinToString("") { "%02x".format(it) }
