/*
 * Holds the search screen's state as observable values that the view and the presenter share.
 * Several values are derived: clear button and result visibility follow searchState, and the
 * language-dependent texts follow languageSelection. Because languageSelection starts with no
 * value, those texts emit nothing until a selection is set. Some derived values are LiveData of
 * LiveData, so an observer must also follow the inner value.
 */
package com.galrebex.presentation.support.ui.supportsearch

import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import articles.SupportArticle
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.utils.ObservableValue

class SupportSearchViewData : BaseViewData() {
    val languageSelection: MutableLiveData<LanguageSelection> = MutableLiveData<LanguageSelection>()

    var pendingLoad: Boolean = false

    var searchBox: EditText? = null

    val manualLanguage = ObservableValue(false)

    var currentSuggestions: List<SupportArticle> = emptyList()

    val searchArticles: ObservableValue<List<SupportArticle>> = ObservableValue(emptyList())

    val viewedArticles: ObservableValue<List<SupportArticle>> = ObservableValue(emptyList())

    val suggestedArticles: ObservableValue<List<SupportArticle>> = ObservableValue(emptyList())

    val searchTerm = ObservableValue("")

    var initialState = true

    /**
     * Each new language selection produces a new inner LiveData that turns the current searchTerm
     * into that selection's empty-result text.
     */
    val resultEmptyTerm: LiveData<LiveData<String>> = languageSelection.map {
        searchTerm.map(it::resultEmptyTerm)
    }

    val manualLanguageWarning: LiveData<String> = languageSelection.map {
        it.manualLanguageWarning()
    }

    var moreHelpEnabled: Boolean = true

    val suggestionSectionTitle: LiveData<String> = languageSelection.map {
        it.suggestionSectionTitle()
    }

    val viewState = ObservableValue(ViewState.LOADING)

    val searchState = ObservableValue(SupportSearchState.EMPTY)

    /**
     * True only for RESULT and NO_RESULT, the same rule that resultVisible uses.
     */
    val clearButtonVisible: LiveData<Boolean> = searchState.map {
        it == SupportSearchState.RESULT || it == SupportSearchState.NO_RESULT
    }

    /**
     * Shown only when the language was not picked manually and the state is NO_RESULT or
     * MORE_HELP. For example, manualLanguage false with NO_RESULT gives true, while manualLanguage
     * true gives false for every state. Each change of manualLanguage produces a new inner
     * LiveData.
     */
    val moreHelpVisible: LiveData<LiveData<Boolean>> =
        manualLanguage.map { manualLanguage ->
            searchState.map {
                !manualLanguage && (it == SupportSearchState.NO_RESULT || it == SupportSearchState.MORE_HELP)
            }
        }

    val resultVisible: LiveData<Boolean> = searchState.map {
        it == SupportSearchState.RESULT || it == SupportSearchState.NO_RESULT
    }
}
