/*
 * Builds the web address of an account page for creating an account, resetting a password or
 * managing an account. getUrl reads the selected environment and the first region the flow emits,
 * and uses them to choose a host. It then appends the page path and the market, language, optional
 * username and source parameters, in that order. The market parameter opens the query with "?", so
 * it must be added first; every later parameter starts with "&".
 */
package com.galrebex.auth.data.url

import auth.url.AuthenticationUrlRepository
import com.galrebex.auth.domain.url.UrlType
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.logging.debug
import app.logging.logException
import app.logging.warn

internal class GetAuthenticationUrlRepositoryImpl(
    val getSelectedRegionFlow: () -> Flow<Region>,
    val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    val locale: Locale?,
    val getAuthorizedUserUseCase: GetCurrentUserUseCase,
) : AuthenticationUrlRepository {

    /**
     * runBlocking holds the calling thread until the environment is read and the region flow
     * emits.
     */
    override fun getUrl(urlType: UrlType): String =
        runBlocking {
            val baseUrl = resolveBaseUrl()

            // The nested calls run from the inside out. For example, MANAGE_ACCOUNT with locale
            // sv_SE gives host +
            // "/UserAccount/pages/management/landing.html?market=SE&language=sv&username=…&source=VOC".
            addSourceParam(
                addUsernameParam(
                    addLanguageParam(
                        addMarketParam(
                            addPath(baseUrl, urlType),
                        ),
                    ),
                    urlType,
                ),
            ).also {
                debug(TAG, it)
            }
        }

    private fun addMarketParam(baseUrl: String) = "$baseUrl?market=${getCountryCode()}"

    private fun addPath(
        baseUrl: String,
        urlType: UrlType,
    ) = baseUrl.plus(getPagePath(urlType))

    private fun addLanguageParam(baseUrl: String) = "$baseUrl&language=${getLanguageTag()}"

    private fun addSourceParam(baseUrl: String) = "$baseUrl&source=VOC"

    /**
     * A reset-password URL never carries the username. For the other types, a null user leaves the
     * URL unchanged, and a username is encoded as UTF-8, so "a b@c" becomes "a+b%40c".
     */
    private fun addUsernameParam(
        baseUrl: String,
        urlType: UrlType,
    ) = if (urlType == UrlType.RESET_PASSWORD) {
        baseUrl
    } else {
        try {
            getCurrentUsername()?.let { username ->
                val encoded = URLEncoder.encode(username, "UTF-8")
                "$baseUrl&username=$encoded"
            } ?: baseUrl
        } catch (ex: Exception) {
            warn(TAG, "Get Account ID Url")
            logException(TAG, ex)
            baseUrl
        }
    }

    private suspend fun resolveBaseUrl(): String {
        val selectedEnvironment = getSelectedEnvironmentUseCase()
        val currentRegion = getSelectedRegionFlow().first()

        // Only Region.China selects the China hosts; every other region gets the Europe hosts.
        return if (currentRegion == Region.China) {
            getChinaBaseUrl(selectedEnvironment)
        } else {
            getEuropeBaseUrl(selectedEnvironment)
        }
    }

    /**
     * QA and Mock share the QA host. Any other environment, including null, gets the production
     * host.
     */
    private fun getChinaBaseUrl(selectedEnvironment: Environment?) =
        if (selectedEnvironment == Environment.QA || selectedEnvironment == Environment.Mock) {
            "https://account.cn.qa.example"
        } else {
            "https://account.cn.example"
        }

    private fun getEuropeBaseUrl(selectedEnvironment: Environment?) =
        if (selectedEnvironment == Environment.QA || selectedEnvironment == Environment.Mock) {
            "https://account.eu.qa.example"
        } else {
            "https://account.eu.example"
        }

    /**
     * The injected locale wins; without one, the JVM default in effect at call time is used.
     */
    private fun getLanguageTag(): String = locale?.language ?: Locale.getDefault().language

    private fun getCountryCode(): String = locale?.country ?: Locale.getDefault().country

    /**
     * getOrNull turns a failed lookup into null, which drops the username parameter.
     */
    private fun getCurrentUsername(): String? = getAuthorizedUserUseCase.getCurrentUser()
        .getOrNull()?.volvoId

    private fun getPagePath(type: UrlType): String =
        when (type) {
            UrlType.CREATE_ACCOUNT -> "/UserAccount/pages/initaccount.html"
            UrlType.RESET_PASSWORD -> "/UserAccount/pages/management/resetpassword.html"
            UrlType.MANAGE_ACCOUNT -> "/UserAccount/pages/management/landing.html"
        }

    companion object {
        private const val TAG = "GetAuthenticationUrlUseCase"
    }
}
