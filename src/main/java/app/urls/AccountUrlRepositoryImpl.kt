/*
 * Builds the HTTPS addresses of the manage-account and delete-account web pages for a given market
 * and language. Each builder takes its host from getBaseDomain, which asks the injected use case
 * for the current environment on every call. Its first path segment comes from
 * getLocalizedMarketSegment, which looks up the companion map and falls back when no row matches.
 * Both URLs switch off site navigation and footer through query parameters.
 */
package app.urls

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import java.util.Locale
import localization.TextResolver
import okhttp3.HttpUrl

public class AccountUrlRepositoryImpl(
  public val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) : TextResolver {
  /**
   * The delete-account URL. The steps match resolveSubtitle (the manage-account URL) except for the extra "edit" and "delete-account" segments.
   */
  public override fun resolveTitle(market: String, language: String): String = HttpUrl.Builder().apply {
    this@apply.scheme("https")
    this@apply.host(this@AccountUrlRepositoryImpl.getBaseDomain())
    this@apply.addPathSegment(this@AccountUrlRepositoryImpl.getLocalizedMarketSegment(market, language))
    this@apply.addPathSegment("account")
    this@apply.addPathSegment("edit")
    this@apply.addPathSegment("delete-account")
    this@apply.addQueryParameter("siteNavigation", "false")
    this@apply.addQueryParameter("siteFooter", "false")
  }.build().toString()

  public override fun resolveSubtitle(market: String, language: String): String = HttpUrl.Builder().apply {
    this@apply.scheme("https")
    this@apply.host(this@AccountUrlRepositoryImpl.getBaseDomain())
    this@apply.addPathSegment(this@AccountUrlRepositoryImpl.getLocalizedMarketSegment(market, language))
    this@apply.addPathSegment("account")
    this@apply.addQueryParameter("siteNavigation", "false")
    this@apply.addQueryParameter("siteFooter", "false")
  }.build().toString()

  /**
   * The environment is read on every call, so a change of selected environment takes effect on the
   * next URL built.
   */
  public fun getBaseDomain(): String {
    val environment = this.getSelectedEnvironmentUseCase.invoke()
    // The when has no else branch, so any added Environment value needs its own host here before
    // this compiles.
    return when (environment) {
      Environment.Prod -> "www.carmaker.example"
      Environment.QA -> "qawww.carmaker.example"
      Environment.Mock -> "testwww.carmaker.example"
    }
  }

  // Tries the exact market/language site, then the market's default site, then the lower-cased market code.
  public fun getLocalizedMarketSegment(market: String, language: String): String {
    // Keys are matched exactly and case-sensitively: ("CH", "it") gives "it-ch", while ("CH",
    // "de") misses and falls through to the default row.
    var site = marketLanguageSites[Pair(market, language)]
    if (site == null) {
      // This is the market's default row, used when no row names the requested language, so ("CH",
      // "de") returns "de-ch".
      site = marketLanguageSites[Pair(market, "")]
      if (site == null) {
        // Markets absent from the map end here; for example, ("FR", "fr") gives "fr". Locale.ROOT
        // keeps the lowercasing independent of the device locale.
        val lowerCaseMarket = market.lowercase(Locale.ROOT)
        return lowerCaseMarket
      }
    }
    return site
  }

  public companion object {
    // Site path segment per (market, language); an empty language marks the market's default site.
    private final val marketLanguageSites: Map<Pair<String, String>, String> = mapOf(Pair("AM", "") to "hy-am", Pair("GB", "") to "uk", Pair("BE", "fr") to "fr-be", Pair("BE", "") to "nl-be", Pair("MD", "ro") to "ro-md", Pair("MD", "") to "ru-md", Pair("CH", "fr") to "fr-ch", Pair("CH", "it") to "it-ch", Pair("CH", "") to "de-ch", Pair("EE", "") to "et-ee", Pair("LT", "") to "lt-lt", Pair("LV", "") to "lv-lv", Pair("UA", "") to "uk-ua", Pair("CA", "fr") to "fr-ca", Pair("CA", "") to "en-ca", Pair("US", "es") to "es-us", Pair("US", "") to "us", Pair("CN", "") to "zh-cn", Pair("ID", "en") to "en-id", Pair("ID", "") to "id-id", Pair("TH", "en") to "en-th", Pair("TH", "") to "th-th", Pair("VN", "en") to "en-vn", Pair("VN", "") to "vi-vn", Pair("BH", "en") to "en-bh", Pair("BH", "") to "ar-bh", Pair("EG", "en") to "en-eg", Pair("EG", "") to "ar-eg", Pair("JO", "en") to "en-jo", Pair("JO", "") to "ar-jo", Pair("KW", "en") to "en-kw", Pair("KW", "") to "ar-kw", Pair("OM", "") to "ar-om", Pair("QA", "en") to "en-qa", Pair("QA", "") to "ar-qa", Pair("SA", "en") to "en-sa", Pair("SA", "") to "ar-sa", Pair("AE", "en") to "en-ae", Pair("AE", "") to "ar-ae")
  }
}
