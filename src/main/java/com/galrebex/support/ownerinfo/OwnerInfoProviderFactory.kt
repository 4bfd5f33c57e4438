package com.galrebex.support.ownerinfo

import retrofit2.Retrofit

/**
 * Wraps a Retrofit-generated OwnerInfoApi implementation in a new provider.
 */
fun createOwnerInfoProvider(retrofit: Retrofit): OwnerInfoProvider = OwnerInfoProvider(
    ownerInfoApi = retrofit.create(
        OwnerInfoApi::class.java
    )
)
