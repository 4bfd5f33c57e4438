/*
 * Declares a suspending check that answers with a plain Boolean.
 */
package com.galrebex.rooteddevicedetection.domain.usecases

interface IsDeviceRootedUseCase {
    companion object {}

    suspend operator fun invoke(): Boolean
}
