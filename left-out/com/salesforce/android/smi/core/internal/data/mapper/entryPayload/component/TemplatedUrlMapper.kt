/*
 * Converts web view formats to DatabaseWebView rows and back. On write, survey parameters are
 * flattened into a name-to-text map. On read, that map is expanded again into text-typed
 * parameters.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.common.internal.util.URLUtils
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.DefaultTitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.WebViewFormat

/**
 * When names repeat, associate keeps the last value. A null list gives an empty map.
 */
private fun mapToDatabaseParameters(parameters: List<SurveyParameter>?): Map<String, String> =
    parameters?.associate { it.name to it.value.textValue } ?: emptyMap()

/**
 * The base URL string is parsed with URLUtils.parseUrl before it is stored. entryId fills both the
 * first and the sixth constructor slots.
 */
internal fun mapToDatabaseWebView(entryId: String, input: WebViewFormat): DatabaseWebView = DatabaseWebView(
    entryId,
    input.title.title,
    URLUtils.parseUrl(input.baseUrl),
    mapToDatabaseParameters(input.parameters),
    emptyMap(),
    entryId,
    formattedUrl = input.templatedWebView.formattedUrl
)

/**
 * Every entry becomes a TextValue parameter, so any other value type the original parameters had
 * is not kept after a round trip.
 */
private fun mapToSurveyParameters(queryParameters: Map<String, String>): List<SurveyParameter> =
    queryParameters.map { (key, value) ->
        SurveyParameter(
            name = key,
            value = SurveyParameterValue(
                ValueType.TextValue,
                value
            )
        )
    }

/**
 * The stored URL is turned back into a string, and the plain title is wrapped again in a
 * DefaultTitleItem.
 */
internal fun mapToWebView(input: DatabaseWebView): WebViewFormat = WebViewFormat(
    input.url.toString(),
    DefaultTitleItem(input.title),
    mapToSurveyParameters(input.queryParams),
    input.formattedUrl
)
