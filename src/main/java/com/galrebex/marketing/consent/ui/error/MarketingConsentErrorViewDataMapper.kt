/*
 * Provides the error screen's title and description as string state flows. Each starts from a
 * fixed resource id held in a private state flow, and the mapper's context resolves that id to
 * text.
 */
package com.galrebex.marketing.consent.ui.error

import android.content.Context
import app.resources2.StringResourceIds
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Mapper with string resource lookup in one class to provide default implementation of viewData provider
 */
internal class MarketingConsentErrorViewDataMapper(internal val context: Context) : ViewDataContract.ErrorViewData {
    override val title: StateFlow<String>
        get() {
            // The getter can read titleFlow even though it is declared below, because it only runs
            // after construction. Each read builds a new TitleFlow and state flow, passing an
            // empty string as the starting value.
            return TitleFlow(titleFlow, this).toStateFlow("")
        }
    override val description: StateFlow<String>
        get() {
            return DescriptionFlow(descriptionFlow, this).toStateFlow("")
        }

    private val titleFlow: MutableStateFlow<Int> =
        MutableStateFlow(StringResourceIds.notificationCenter_loading_error_title)

    private val descriptionFlow: MutableStateFlow<Int> =
        MutableStateFlow(StringResourceIds.inAppEngagement_marketing_consent_error_message)

}
