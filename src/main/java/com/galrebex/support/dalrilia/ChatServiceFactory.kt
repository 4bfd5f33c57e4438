/*
 * Builds a ChatProvider around the ChatApi implementation that the given Retrofit instance
 * generates.
 */
package com.galrebex.support.dalrilia

import retrofit2.Retrofit

internal fun createChatProvider(retrofit: Retrofit) : ChatProvider {
    return ChatProvider(
        retrofit.create(
            ChatApi::class.java
        )
    )
}
