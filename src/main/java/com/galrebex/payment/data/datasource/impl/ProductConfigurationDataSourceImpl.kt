/*
 * Loads market documents and market information from the documents API and converts the DTOs with
 * private extension functions. Both public methods unwrap an ApiResult: a success is mapped, and
 * an error throws IllegalStateException through error, with the error body's string form as the
 * message. Callers must therefore catch that exception rather than check a result value.
 */
package com.galrebex.payment.data.datasource.impl

import com.galrebex.payment.data.api.DocumentsApi
import com.galrebex.payment.data.model.response.DocumentDto
import com.galrebex.payment.data.model.response.MarketInformationDto
import app.api.LocalizationApi
import app.payment3.Document
import app.payment3.MarketInformation
import network.ApiResult

internal class ProductConfigurationDataSourceImpl(
    private val api: DocumentsApi,
) : LocalizationApi {
    /**
     * The arguments go to getConsents by position in the order product, languageCode, market, so
     * that order must match the parameters of that call.
     */
    override suspend fun getTranslations(
        product: String,
        languageCode: String,
        market: String,
    ): List<Document> {
        return with(
            api.getConsents(
                product,
                languageCode,
                market,
            ),
        ) {
            when (this) {
                is ApiResult.Success -> body.documents.map { it.toDocument() }
                is ApiResult.Error -> {
                    error(body.toString())
                }
            }
        }
    }
    override suspend fun getMarketSettings(languageCode: String, market: String): MarketInformation {
        return with(api.getMarketInformation(languageCode, market)) {
            when (this) {
                is ApiResult.Success -> body.toMarketInformation()
                is ApiResult.Error -> {
                    error(body.toString())
                }
            }
        }
    }

    /**
     * Copies the fields one to one, except that url is stored as documentUrl.
     */
    private fun DocumentDto.toDocument(): Document {
        return this.let {
            Document(
                documentUrl = it.url,
                documentName = it.documentName,
                language = it.language,
            )
        }
    }
    private fun MarketInformationDto.toMarketInformation(): MarketInformation {
        return this.let {
            MarketInformation(
                carRegistrationAuthorityUrl = it.carRegistrationAuthorityUrl,
            )
        }
    }
}
