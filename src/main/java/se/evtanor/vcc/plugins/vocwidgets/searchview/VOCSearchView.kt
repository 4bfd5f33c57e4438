/*
 * Adapts a FloatingSearchView to the VocSearchBar interface so callers can drive it without
 * touching the underlying widget. Setters are forwarded to the widget's own methods, and each
 * VocSearchBar listener is wrapped in the matching FloatingSearchView listener. A stored
 * suggestions flag is reapplied after text is set, after busy mode ends and after a search
 * finishes, so those paths keep the caller's last choice.
 */
package se.evtanor.vcc.plugins.vocwidgets.searchview

import searchbar.RightMenuClickListener
import searchbar.SearchListener
import searchbar.SearchQueryListener
import searchbar.SearchSuggestionListener
import searchbar.VocSearchBar

import android.content.Context
import android.util.AttributeSet

import com.galrebex.legacy.ui.searchview.FloatingSearchView
import com.galrebex.legacy.ui.searchview.suggestions.model.SearchSuggestion

import strings.PublicChargingStrings
import fonts.FontHelper

class VOCSearchView(context: Context, attrs: AttributeSet?) : FloatingSearchView(context, attrs),
    VocSearchBar {
    private val minQueryLength = 26
    /**
     * Holds the last value passed to setShowSuggestions; it starts true, so suggestions show until
     * a caller turns them off.
     */
    private var shouldShowSuggestions = true

    init {
        // Runs once at construction, so the input view has the default font before any text is
        // set.
        configureInputView()
    }

    private fun configureInputView() {
        FontHelper.applyFont(searchInputView, FontHelper.defaultFont())
    }

    override fun setSearchText(text: String) {
        super.setSearchText(text)
        // Reapplies the stored preference after the superclass updates the text.
        setSuggestionsSectionVisible(shouldShowSuggestions)
    }

    override fun setBusy(isBusy: Boolean) {
        // While busy, the progress indicator is shown and the search is closed. When busy ends,
        // the progress indicator is hidden and the suggestions section returns to the stored
        // preference.
        if (isBusy) {
            showProgress()
            closeSearch(false)
        } else {
            hideProgress()
            setSuggestionsSectionVisible(shouldShowSuggestions)
        }
    }

    override fun setShowSuggestions(shouldShow: Boolean) {
        shouldShowSuggestions = shouldShow
        setSuggestionsSectionVisible(shouldShow)
    }

    override fun setHint(text: String) {
        setSearchHint(text)
    }

    override fun getSearchText(): String {
        return query
    }

    override fun onSearchFinished() {
        super.onSearchFinished()
        val currentText = getSearchText()
        // The comparison ignores case and uses the localized dropped-pin label, so only that exact
        // label, in any casing, is cleared.
        if (currentText.equals(context.getString(PublicChargingStrings.send_destination_dropped_pin), true)) {
            // The dropped pin label is cleared and the suggestions state restored
            clearQuery()
            setSuggestionsSectionVisible(shouldShowSuggestions)
        }
    }

    override fun setOnSearchListener(listener: SearchListener) {
        setOnSearchListener(object : FloatingSearchView.OnSearchListener {
            // Only submitted queries reach the SearchListener; suggestion clicks are not
            // forwarded.
            override fun onSearchSubmitted(currentQuery: String) {
                listener.onSearch(currentQuery)
            }

            override fun onSuggestionClicked(searchSuggestion: SearchSuggestion) {
                // Suggestion clicks are ignored
            }
        })
    }

    override fun setOnQueryChangeListener(listener: SearchQueryListener) {
        setOnQueryChangeListener(FloatingSearchView.OnQueryChangeListener { oldQuery, newQuery ->
            listener.onQueryChanged(oldQuery, newQuery)
        })
    }

    override fun setOnRightMenuClickListener(listener: RightMenuClickListener) {
        // Each menu item is passed straight through, and the listener's return value becomes the
        // result of the click handler.
        setOnMenuItemClickListener { menuItem ->
            listener.onMenuItemClick(menuItem)
        }
    }

    override fun setOnShowSuggestionsListener(listener: SearchSuggestionListener) {
        setOnShowSuggestionsListener(object : FloatingSearchView.OnShowSuggestionsListener {
            override fun onSuggestionsShown() {
                listener.onShowSuggestions()
            }

            override fun onSuggestionsHidden() {
                listener.onHideSuggestions()
            }
        })
    }
}
