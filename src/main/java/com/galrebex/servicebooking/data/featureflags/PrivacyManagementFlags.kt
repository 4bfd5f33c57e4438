/*
 * Pairs a decoder into PrivacyConfiguration with a presence check, both tied to the single
 * PrivacyManagement entry.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.servicebooking.domain.model.PrivacyConfiguration
import org.koin.core.scope.Scope

internal fun Scope.getPrivacyManagementPayload() = cachedConfigurationProvider(
    id = "PrivacyManagement",
    deserializer = PrivacyConfiguration.serializer(),
)

/**
 * Same string as getPrivacyManagementPayload's id; renaming only one would split the check from
 * the payload.
 */
internal fun Scope.isPrivacyManagementEnabled() = hasConfigurationChecker(
    key = "PrivacyManagement",
)
