/*
 * Bound service that gives the account framework the injected authenticator's binder, only for the
 * account-authenticator action, and disposes that authenticator when destroyed.
 */
package com.galrebex.openid

import android.app.Service
import android.content.Intent
import android.os.IBinder

import app.core.auth.AuthInjector

class AuthService : Service() {

    lateinit var authenticator: OpenIdAuthenticator

    override fun onCreate() {
        // Sets authenticator; onBind and onDestroy read this lateinit field and throw if it was
        // left unset.
        AuthInjector.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        return when {
            intent.action == "android.accounts.AccountAuthenticator" -> authenticator.iBinder
            else -> null
        }
    }

    override fun onDestroy() {
        authenticator.dispose()
        super.onDestroy()
    }

}
