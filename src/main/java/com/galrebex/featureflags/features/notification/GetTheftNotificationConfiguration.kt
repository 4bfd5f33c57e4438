/*
 * Returns a suspend lambda that, when invoked, fetches the TheftNotification flag's configuration
 * and decodes it with TheftNotificationConfiguration's serializer.
 */
package com.galrebex.featureflags.features.notification

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

internal fun Scope.getTheftNotificationConfiguration() = suspend {
    getFeatureFlagConfigurationForId(
        featureFlag = "TheftNotification",
        deserializer = TheftNotificationConfiguration.serializer()
    )
}
