/*
 * Keeps an auto-sign-in flag in a Bundle under one fixed key, turns it into a credential-type
 * label, and wraps an authenticator process name as an analytics pair.
 */
package auth.ui.common

import app.analytics4.AnalyticsParam as NamedAnalyticsParam
import android.os.Bundle
import com.galrebex.analytics.domain.Analytics

fun Bundle.putAutoSignIn(isAutoSignIn: Boolean) = apply {
    putBoolean("isAutoSignIn_bundle_key", isAutoSignIn)
}

/**
 * A missing key reads as false, which is the Bundle default.
 */
fun Bundle.isAutoSignIn(): Boolean = getBoolean("isAutoSignIn_bundle_key")

fun Bundle.getCredentialTypeName(): String = describeCredentialType(isAutoSignIn())

/** Human-readable label of the credential type. */
fun describeCredentialType(isAutoSignIn: Boolean): String =
    if (isAutoSignIn) "refresh token" else "credentials"

fun toAnalyticsPairs(authenticatorProcess: String): Array<Pair<Analytics.AnalyticsParam, Any>> =
    arrayOf(NamedAnalyticsParam("authenticator_process") to authenticatorProcess)
