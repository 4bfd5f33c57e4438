/*
 * Loads configurations for the build and reports the outcome as a Result.
 */
package com.galrebex.featureflags.domain

fun interface BuildRemoteConfigurationsLoader {

    suspend operator fun invoke(): Result<Unit>

}
