/*
 * Creates ProfileProvider instances from a Retrofit client. One overload maps server profiles to a
 * caller-supplied domain type; the other returns CfsProfile unchanged through
 * OrderMapper.identity(). Each call builds a new ProfileApi and provider, so their configuration
 * caches are not shared.
 */
@file:JvmName("ProfileProviderKt")

package com.galrebex.cfs.profile

import com.galrebex.vcc.OrderMapper
import retrofit2.Retrofit

/**
 * Builds a [ProfileProvider] which returns a domain specific Profile
 */
fun <DomainProfile> buildProfileProvider(
    retrofit: Retrofit,
    mapper: OrderMapper<CfsProfile, DomainProfile>
): ProfileProvider<DomainProfile> {
    val profileApi = retrofit.create(ProfileApi::class.java)
    return ProfileProviderImpl(profileApi, mapper)
}

fun buildProfileProvider(retrofit: Retrofit): ProfileProvider<CfsProfile> {
    val profileApi = retrofit.create(ProfileApi::class.java)
    val profileMapper: OrderMapper<CfsProfile, CfsProfile> = OrderMapper.identity()
    return ProfileProviderImpl(profileApi, profileMapper)
}
