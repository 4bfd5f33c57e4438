/*
 * Shows the article-detail screen as a fragment with its toolbar hidden and its Compose content
 * wrapped in the app theme. The factory stores the vin and article id in the arguments Bundle, and
 * the getters read them back by the same keys.
 */
package com.galrebex.support.ui.articledetail

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class ArticleDetailView : BaseComposeViewFragment<ArticleDetailOrchestrator, ArticleDetailViewData>() {

    /**
     * Turn off the toolbar
     */
    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base setup, so hiding the toolbar is the last toolbar change made here.
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ArticleDetailOrchestrator,
        viewData: ArticleDetailViewData
    ) = VolvoAppTheme {
        ArticleDetailComposeView(orchestrator, viewData)
    }

    companion object Factory {
        fun newInstance(vin: String, articleId: String): ArticleDetailView {
            return ArticleDetailView().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in getArticleId and getVin.
                    putString("article_id", articleId)
                    putString("vin", vin)
                }
            }
        }

        fun getArticleId(args: Bundle): String {
            val argVal = args.getString("article_id")
            // Throws NullPointerException when the key is missing, so pass a Bundle built by
            // newInstance.
            return argVal!!
        }

        fun getVin(args: Bundle): String {
            // Throws NullPointerException when the "vin" key is missing.
            return args.getString("vin")!!
        }
    }
}
