package com.galrebex.support.ui.articledetail

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.support.ArticleDetailRoute

fun NavGraphBuilder.addArticleDetailViewEntry() {
    // Keyed on ArticleDetailRoute; the lambda below expects destinations of that type.
    addEntry(ArticleDetailRoute::class) { destination ->
        val route = destination
        ArticleDetailView.newInstance(route.vin, route.articleId)
    }
}
