/*
 * Holds the article screen's observable state. It starts in LOADING with no article, an empty
 * title, no related articles and the WebView not ready. Only article is a plain MutableLiveData
 * that may hold null. Of these fields, the fragment observes relatedArticles and passes each new
 * list to its adapter.
 */
package com.galrebex.presentation.support.ui.articledetails

import androidx.lifecycle.MutableLiveData
import com.galrebex.presentation.support.domain.ArticleModel
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.utils.StableMutableLiveData
import app.relatedarticle.RelatedArticleItem
import view.BindableViewModel

class ArticleDetailsViewModel : BindableViewModel() {
    val viewState: StableMutableLiveData<ViewState> = StableMutableLiveData(ViewState.LOADING)
    val loading: StableMutableLiveData<Boolean> = StableMutableLiveData(false)
    val article: MutableLiveData<ArticleModel?> = MutableLiveData(null)
    val title: StableMutableLiveData<String> = StableMutableLiveData("")
    val relatedArticles:
            StableMutableLiveData<List<RelatedArticleItem>> = StableMutableLiveData(emptyList())
    val webViewReady: StableMutableLiveData<Boolean> = StableMutableLiveData(false)
}
