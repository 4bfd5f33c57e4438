/*
 * Builds Play Integrity standard managers from the application context.
 */
package com.stripe.attestation

import android.app.Application
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager

class StandardIntegrityManagerProvider(
    private val appContext: Application,
) : IntegrityManagerProvider {
    /**
     * Each call goes straight to the factory; nothing is cached here, so callers keep the instance
     * if they need one.
     */
    override fun createIntegrityManager(): StandardIntegrityManager =
        IntegrityManagerFactory.createStandard(appContext)
}
