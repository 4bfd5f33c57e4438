package com.galrebex.support.article

import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

/** Support articles: the same article id and market read for another car gives that car's article, not the cached one. */
class ArticleProviderTest {

    @Test
    fun anotherCarGetsItsOwnArticle() = runBlocking {
        val first = mockk<ArticleResponse>()
        val second = mockk<ArticleResponse>()
        val api = mockk<ArticleApi>()
        coEvery { api.fetchArticle("se", "536", "2120", "a1") } returns first
        coEvery { api.fetchArticle("se", "246", "2230", "a1") } returns second
        val provider = ArticleProvider(api)

        assertSame(first, provider.getArticle("a1", "536", "2120", "se").getOrThrow())
        assertSame(second, provider.getArticle("a1", "246", "2230", "se").getOrThrow())
    }
}
