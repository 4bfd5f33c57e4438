/*
 * Hosts the OpenID account authenticator as an Android bound service, obtaining it by injection at
 * creation and disposing it when the service is destroyed.
 */
package com.galrebex.openid.accountrepository.system

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.galrebex.openid.OpenIdInjector

class AuthService : Service() {
    lateinit var authenticator: OpenIdAuthenticator

    override fun onCreate() {
        // Sets the authenticator before the service starts.
        OpenIdInjector.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        authenticator.dispose()
        super.onDestroy()
    }

    /**
     * Only the account authenticator action receives the authenticator's binder; any other action
     * gets null.
     */
    override fun onBind(intent: Intent): IBinder? {
        return when (intent.action) {
            "android.accounts.AccountAuthenticator" -> authenticator.iBinder
            else -> null
        }
    }
}
