package com.galrebex.support.article

import retrofit2.Retrofit

object ArticleProviderFactory {
    /**
     * Create an [ArticleProvider]
     * @param retrofit the [Retrofit] instance used to create the [ArticleApi]
     */
    @JvmStatic
    fun createArticleProvider(retrofit: Retrofit): ArticleProvider {
        // The ArticleApi paths resolve against the base URL of the given Retrofit.
        return ArticleProvider(
            retrofit.create(ArticleApi::class.java)
        )
    }
}
