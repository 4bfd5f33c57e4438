/*
 * Declares Retrofit endpoints to read the caller's own account profile, read its settings field
 * list, and write the profile back to the same path. Reads are suspend functions, while the write
 * returns a plain Call that the caller must execute or enqueue.
 */
package com.galrebex.account.profile

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

private const val ACCOUNT_PROFILE_VERSION_1_JSON = "application/vnd.galrebex.api.accountprofile.account.v1+json"
/**
 * Used only as the Content-Type of the PUT body, which is separate from the Accept type of the
 * read.
 */
private const val APPLICATION_VERSION_1_JSON = "application/vnd.galrebex.api.accountprofile.updateaccount.v1+json"
private const val ACCOUNT_SETTINGS_VERSION_1_JSON = "application/vnd.galrebex.api.accountprofile.settingslist.v1+json"

/**
 * Retrofit service for the Account Profile API.
 */
interface AccountProfileApi {

    @GET("account-profiles/v1/accounts/self")
    @Headers("Accept: $ACCOUNT_PROFILE_VERSION_1_JSON"
    )
    suspend fun fetchAccount(): APResponse<AccountProfileV1>

    @GET("account-profiles/v1/accounts/settings/fields")
    @Headers("Accept: $ACCOUNT_SETTINGS_VERSION_1_JSON"
    )
    suspend fun fetchSettingsFields(): APResponse<List<ProfileFieldElementV1>>

    @Headers(
        "Content-Type: $APPLICATION_VERSION_1_JSON\n",
        "Accept: application/json"
    )
    @PUT("account-profiles/v1/accounts/self")
    fun updateAccount(
                          @Body
                          accountProfileV1: AccountProfileV1
    ): Call<Unit>
}
