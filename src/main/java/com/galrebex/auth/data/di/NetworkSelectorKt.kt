/*
 * Maps the selected environment and region to the auth endpoint configurations, reading both
 * providers once per call. China gets the China variant, and every other region gets the Global
 * one. Mock reuses the QA endpoints, so there are no mock-specific configurations.
 */
package com.galrebex.auth.data.di

import app.auth2.AuthEnvironment
import app.auth2.RedirectAuthEnvironment
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region

/**
 * Provides the auth module network base url sub-urls depending on the environment selected
 * @param  getSelectedEnvironment use case to determine the environment that is used, e.g. QA or production
 */
public fun provideBaseUrlConfig(
    getSelectedEnvironment: GetSelectedEnvironmentUseCase,
    getSelectedRegion: () -> Region
): AuthEnvironment {
    // The environment is read before the region; the when has no else branch, so a new Environment
    // value fails compilation until it is mapped here.
    val environment = getSelectedEnvironment()
    val region = getSelectedRegion()
    return when (environment) {
        Environment.Prod -> {
            when (region) {
                Region.China -> AuthEnvironment.ChinaProd
                else -> AuthEnvironment.GlobalProd
            }
        }

        Environment.QA -> {
            when (region) {
                Region.China -> AuthEnvironment.ChinaQa
                else -> AuthEnvironment.GlobalQa
            }
        }

        // Mock has no auth endpoints of its own and points at QA, for example Mock with China
        // gives ChinaQa.
        Environment.Mock -> {
            when (region) {
                Region.China -> AuthEnvironment.ChinaQa
                else -> AuthEnvironment.GlobalQa
            }
        }
    }
}

/**
 * Same mapping as provideBaseUrlConfig but yielding a RedirectAuthEnvironment; keep both in step
 * when adding environments or regions.
 */
public fun provideEnvironmentConfig(
    getSelectedEnvironment: GetSelectedEnvironmentUseCase,
    getSelectedRegion: () -> Region
): RedirectAuthEnvironment {
    val environment = getSelectedEnvironment()
    val region = getSelectedRegion()
    return when (environment) {
        Environment.Prod -> {
            when (region) {
                Region.China -> RedirectAuthEnvironment.ChinaProd
                else -> RedirectAuthEnvironment.GlobalProd
            }
        }

        Environment.QA -> {
            when (region) {
                Region.China -> RedirectAuthEnvironment.ChinaQa
                else -> RedirectAuthEnvironment.GlobalQa
            }
        }

        Environment.Mock -> {
            when (region) {
                Region.China -> RedirectAuthEnvironment.ChinaQa
                else -> RedirectAuthEnvironment.GlobalQa
            }
        }
    }
}
