/*
 * Passes the DisplayCustomerDetails id and the generated DisplayCustomerDetailsConfigModel
 * serializer to cachedConfigurationProvider, so that payload decodes into that model.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.servicebooking.domain.model.DisplayCustomerDetailsConfigModel
import org.koin.core.scope.Scope

internal fun Scope.getDisplayCustomerDetailsConfiguration() = cachedConfigurationProvider(
    id = "DisplayCustomerDetails",
    deserializer = DisplayCustomerDetailsConfigModel.serializer(),
)
