/*
 * Extension on MarketConfigApi's companion that wraps a StripeApi in
 * StripeConfigurationDataSourceImpl and exposes it only as MarketConfigApi.
 */
package com.galrebex.payment.data.datasource.impl

import app.api.MarketConfigApi
import com.galrebex.payment.data.api.StripeApi

internal fun MarketConfigApi.Companion.createStripeConfigurationDataSource(
    api: StripeApi,
): MarketConfigApi = StripeConfigurationDataSourceImpl(
    api = api
)
