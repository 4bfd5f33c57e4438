package com.galrebex.support.ui.articledetail

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.support.ArticleDetailRoute

fun NavGraphBuilder.addArticleDetailViewEntry() {
    // Keyed on ArticleDetailRoute; the cast below expects destinations of that type.
    addEntry(ArticleDetailRoute::class) { destination ->
        val route = destination as ArticleDetailRoute
        ArticleDetailView.newInstance(route.vin, route.articleId)
    }
}
