package com.galrebex.account.profile

import com.galrebex.vcc.BidirectionalMapper
import retrofit2.Retrofit

/**
 * Creates a profile repository backed by the Account Profile API.
 *
 * @param retrofit The Retrofit instance used to create the API service.
 * @return The profile repository.
 */
fun createProfileProvider(
    retrofit: Retrofit
): ProfileRepository<CfsProfile> {
    // The base URL and converters come from the supplied Retrofit instance.
    val api = retrofit.create(AccountProfileApi::class.java)
    // The identity mapper: the repository hands out CfsProfile itself.
    val mapper = BidirectionalMapper.identity<CfsProfile>()
    return ProfileProviderImpl(profileApi = api, profileMapper = mapper)
}
