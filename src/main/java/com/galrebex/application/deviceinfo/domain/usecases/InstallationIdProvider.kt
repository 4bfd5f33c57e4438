/*
 * Synchronous contract: invoking it returns the installation id as a plain String.
 */
package com.galrebex.application.deviceinfo.domain.usecases

interface InstallationIdProvider {
    operator fun invoke() : String
}
