/*
 * Supplies a Play Integrity StandardIntegrityManager through a single factory method.
 */
package com.stripe.attestation

import com.google.android.play.core.integrity.StandardIntegrityManager

interface IntegrityManagerProvider {
    fun createIntegrityManager(): StandardIntegrityManager
}
