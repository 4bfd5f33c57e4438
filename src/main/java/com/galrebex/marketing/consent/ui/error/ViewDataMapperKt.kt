/*
 * Builds the error view data as a MarketingConsentErrorViewDataMapper over the given Android
 * context.
 */
package com.galrebex.marketing.consent.ui.error

import android.content.Context

public fun ViewDataContract.ViewDataMapping.createViewDataMapper(
  context: Context
): ViewDataContract.ErrorViewData =
  MarketingConsentErrorViewDataMapper(context)
