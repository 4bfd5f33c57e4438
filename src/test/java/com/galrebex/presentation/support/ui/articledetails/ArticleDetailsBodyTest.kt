/*
 * Builds ArticleDetailsPresenter over a mocked ArticleApi and session, and binds it and its view
 * model into an inflated ArticleDetailsBinding. It then starts the presenter and checks the views.
 * The fetched body is wrapped by ArticleHtmlBuilder in a template from an in-memory AssetReader
 * and loaded into the WebView. Title, progress bar, content and related articles follow the view
 * model through data binding. Each step is followed by idling the main looper and
 * executePendingBindings, so updates reach the views before the asserts.
 */
package com.galrebex.presentation.support.ui.articledetails

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.support.binding.ArticleDetailsBinding
import app.support.binding.ArticleDetailsBindingImpl
import article.webview.ArticleHtmlBuilder
import article.webview.AssetReader
import binding.BR as ParchBR
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.support.article.ArticleApi
import com.galrebex.support.article.ArticleProvider
import com.galrebex.support.article.ArticleResponse
import com.galrebex.support.article.RelatedArticle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.relatedarticle.RelatedArticleAdapterItem
import app.support.binding.CarSelectorItemBinding
import app.resources3.BindingViewHolder
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Read article: the article screen inflates its layout as ArticleDetailsFragment does, the screen base
 * (BindingParchFragment) hands the binding the presenter and view data, the presenter fetches the article,
 * and its body must reach the WebView; once the page has finished, the content replaces the progress bar.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailsBodyTest {

    /**
     * A lifecycle owner whose state the test sets directly, so no activity is needed.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `the fetched article body is loaded into the web view and shown when the page finishes`() {
        val context = RuntimeEnvironment.getApplication()
        val api = mockk<ArticleApi>()
        // Stubbed only for "se", "536", "2120" and "a1", which are the values the session mocks
        // below return; any other arguments would make this strict mock throw. The response
        // carries the body, one related article, a2 "Wiper fluid", and the title "Replace wiper
        // blades".
        coEvery { api.fetchArticle("se", "536", "2120", "a1") } returns ArticleResponse(
            false, "<p>Wiper blades</p>", "2024-01-01", null, "article", "a1", emptyList(), "se", 2024,
            "536", true, 1, "ref", listOf(RelatedArticle(null, "a2", "Wiper fluid")), "2120", "Replace wiper blades", 1,
        )
        val session = mockk<SupportSession>(relaxed = true)
        // The relaxed session gets only the three values that the fetch uses.
        every { session.marketContent.marketId } returns "se"
        every { session.vehicleModel.projectCode } returns "536"
        every { session.vehicleModel.structureWeek } returns "2120"
        val viewData = ArticleDetailsViewModel()
        val navigation = mockk<ArticleDetailsNavigation>(relaxed = true)
        // The positional arguments include the article id "a1", the provider over the mocked API
        // and the HTML builder; the trailing lambda returns false. Any .html asset reads as a
        // template with an {articleContent} slot, and any other asset reads as empty.
        val presenter = ArticleDetailsPresenter(
            viewData, navigation, mockk(relaxed = true), mockk(relaxed = true), "a1", session, null,
            ArticleProvider(api),
            ArticleHtmlBuilder(AssetReader { path -> if (path.endsWith(".html")) "<html>{articleContent}</html>" else "" }),
        ) { false }

        val binding = ArticleDetailsBinding.inflate(LayoutInflater.from(context), null, false) as ArticleDetailsBindingImpl
        // RESUMED makes the owner active, so LiveData bound in the layout delivers to the views
        // once setLifecycleOwner hands it this owner.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        // The same variable ids and order as BindingParchFragment.inflateContent.
        binding.setVariable(ParchBR.orchestrator, presenter)
        binding.setVariable(ParchBR.handler, presenter)
        binding.setVariable(ParchBR.viewData, viewData)
        binding.setLifecycleOwner(owner)
        binding.executePendingBindings()

        // start fetches through the provider. Idling runs that work, and the second
        // executePendingBindings pushes the new values into the views.
        presenter.start()
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        // Robolectric's shadow keeps the last loadDataWithBaseURL call; its data is the page built
        // from the template.
        val loaded = shadowOf(binding.webView).lastLoadDataWithBaseURL
        assertTrue(loaded.data, loaded.data.contains("<p>Wiper blades</p>"))
        assertEquals("Replace wiper blades", binding.titleView.text.toString())
        // Before the page reports that it has finished, the title is shown and the progress bar is
        // still visible.
        assertEquals(View.VISIBLE, binding.titleProgressBar.visibility)

        // The fragment's web view client reports the finished page to the presenter.
        presenter.trackArticleViewed()
        binding.executePendingBindings()
        // After trackArticleViewed, the content is visible and the progress bar is gone.
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        assertEquals(View.GONE, binding.titleProgressBar.visibility)

        // The related articles, listed as the fragment lists them; a tap opens that article.
        assertEquals(View.VISIBLE, binding.relatedArticlesLayout.visibility)
        // The RecyclerView gets a layout manager here, as the fragment would give it one.
        val list = binding.relatedArticlesRecyclerView.apply { layoutManager = LinearLayoutManager(context) }
        // The items are the view model's relatedArticles, filled from the response's single
        // related article.
        val adapter = RelatedArticleAdapterItem(presenter).apply { items = viewData.relatedArticles.value!! }
        // Creates and binds position 0 by hand, with no layout pass.
        val holder: BindingViewHolder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        // Each row is bound with CarSelectorItemBinding, whose titleText shows the related
        // article's title.
        val row = holder.binding as CarSelectorItemBinding
        assertEquals("Wiper fluid", row.titleText.text.toString())
        row.containerLayout.performClick()
        // The tap opens a2, the related article's id, exactly once.
        verify(exactly = 1) { navigation.navigateToArticle("a2") }
    }
}
