/*
 * Holds the client credentials and account identity, and derives the authorization and token
 * endpoint URIs by appending fixed paths to serverUrl.
 */
package com.galrebex.openid

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class Config(
    val clientId: String,
    val clientSecret: String,
    val serverUrl: String,
    val accountName: String,
    val accountType: String,
) {
    internal val authEndpoint = Uri.parse("$serverUrl/as/authorization.oauth2")
    internal val tokenEndpoint = Uri.parse("$serverUrl/as/token.oauth2")
}
