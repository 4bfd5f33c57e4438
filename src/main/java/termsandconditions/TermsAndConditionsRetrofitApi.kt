/*
 * Declares the consent service's calls for Retrofit, which generates the implementation and
 * resolves each relative path against its base URL. Retrofit adds every @Query parameter to the
 * query string in declaration order. All calls are suspend functions and must run in a coroutine.
 * Calls typed Response<...> return normally for any HTTP status, so the caller must check
 * isSuccessful. Calls that return the body directly throw an HttpException for a non-2xx status.
 */
package termsandconditions

import com.galrebex.termsandconditionsapi.model.ConsentedDocument
import com.galrebex.termsandconditionsapi.model.LegalDocument
import com.galrebex.termsandconditionsapi.model.LegalDocumentWithUrl
import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import ej.ConsentRequest
import ej.PrivacyConsentRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Terms and conditions manager (the cepmob configuration's tcManagerUrl). Storing and revoking a consent use the
 * manager's document paths (as settings/legal's TermsAndConditionsApi); each other path is the method's own name.
 */
interface TermsAndConditionsRetrofitApi {

    /**
     * Takes the same ConsentRequest body as storeConsent; only the path differs.
     */
    @POST("tcmanager/documents/revoke_consent")
    suspend fun revokeConsent(@Body revokeConsentData: ConsentRequest): Response<Unit>

    @GET("getPrivacyNoticeForConsent")
    suspend fun getPrivacyNoticeForConsent(
        @Query("serviceId") serviceId: String,
        @Query("brand") brand: String,
    ): Response<VersionedPrivacyConsentDocument>

    /**
     * Unlike getPrivacyNoticeForConsent, this returns the body directly, so a failing status
     * arrives as a thrown HttpException rather than as an unsuccessful Response.
     */
    @GET("getPrivacyNoticeContent")
    suspend fun getPrivacyNoticeContent(
        @Query("documentId") documentId: String,
        @Query("version") version: String,
        @Query("market") market: String,
        @Query("language") language: String,
    ): LegalDocument

    @POST("storePrivacyConsent")
    suspend fun storePrivacyConsent(@Body storeConsentData: PrivacyConsentRequest): Response<Unit>

    @GET("getConsentedDocuments")
    suspend fun getConsentedDocuments(
        @Query("serviceId") serviceId: String,
        @Query("brand") brand: String,
    ): List<ConsentedDocument>

    @GET("getTermsAndConditionsForConsent")
    suspend fun getTermsAndConditionsForConsent(
        @Query("serviceId") serviceId: String,
        @Query("brand") brand: String,
    ): List<VersionedDocument>

    /**
     * The only content call that also sends brand.
     */
    @GET("getTermsAndConditionsContent")
    suspend fun getTermsAndConditionsContent(
        @Query("documentId") documentId: String,
        @Query("version") version: String,
        @Query("market") market: String,
        @Query("language") language: String,
        @Query("brand") brand: String,
    ): LegalDocument

    @GET("getLegalDocumentWithUrl")
    suspend fun getLegalDocumentWithUrl(
        @Query("documentId") documentId: String,
        @Query("version") version: String,
        @Query("market") market: String,
        @Query("language") language: String,
    ): LegalDocumentWithUrl

    @POST("tcmanager/documents/store_consent")
    suspend fun storeConsent(@Body storeConsentData: ConsentRequest): Response<Unit>

    /**
     * Returns a single PrivacyConsentedDocument, not a list as getConsentedDocuments does. Here
     * brand comes before serviceId in the query string.
     */
    @GET("getPrivacyNoticeConsentedDocuments")
    suspend fun getPrivacyNoticeConsentedDocuments(
        @Query("brand") brand: String,
        @Query("serviceId") serviceId: String,
    ): PrivacyConsentedDocument
}
