/*
 * Retrofit endpoints for marketing consent: reading the current status, fetching overlay and
 * settings texts for a language, and writing updated consent. Every call is a suspend function.
 * The GETs return parsed bodies directly, so a non-2xx reply is thrown as an HttpException. The
 * PUT returns the raw Response instead, so the caller reads its status itself.
 */
package marketing.consent

import com.galrebex.marketing.consent.model.ConsentSettingDto
import com.galrebex.marketing.consent.model.ConsentStatusDto
import com.galrebex.marketing.consent.model.InAppConsentSettingsDto
import com.galrebex.marketing.consent.model.MarketingConsentReadMoreInAppOverlayDto
import com.galrebex.marketing.consent.model.MarketingConsentStartupAppOverlayDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ConsentApi {
  @GET("quavinor/consent/inapp/marketing")
  suspend fun getConsentStatus(): ConsentStatusDto

  @GET("quavinor/volvoapp/text/inappmarketing/startup")
  suspend fun getStartupOverlayText(
    @Query("language") language: String,
  ): MarketingConsentStartupAppOverlayDto

  @GET("quavinor/volvoapp/text/inappmarketing/readmore")
  suspend fun getReadMoreOverlayText(
    @Query("language") language: String,
  ): MarketingConsentReadMoreInAppOverlayDto

  @GET("quavinor/volvoapp/consent/inapp/settings")
  suspend fun getInAppConsentSettings(
    @Query("language") language: String,
  ): InAppConsentSettingsDto

  /**
   * With Response<Unit> the body is ignored, and a failure does not throw; the caller must check
   * isSuccessful.
   */
  @PUT("quavinor/consent")
  suspend fun updateConsentSettings(@Body consentSettingDto: ConsentSettingDto): Response<Unit>
}
