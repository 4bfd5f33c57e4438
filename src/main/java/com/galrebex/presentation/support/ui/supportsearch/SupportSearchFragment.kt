/*
 * Hosts the support search screen, wiring each view of the inflated binding to the orchestrator
 * and to viewData. User input goes out through the orchestrator: edits report the search term, the
 * search key and scroll touches hide the keyboard, and the link span opens the market home. Data
 * comes in through three article lists on viewData, and each feeds its own adapter. The list
 * observers use the view lifecycle, so they stop when the view is destroyed. The session
 * configuration reaches the fragment only through the arguments Bundle set in newInstance.
 */
package com.galrebex.presentation.support.ui.supportsearch

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import supportsearch.SupportSearchAdapter
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.session.putSessionConfiguration
import app.support.binding.SupportSearchLayoutBinding
import res.R
import app.resources3.formatResourceWithArg

internal class SupportSearchFragment : VocLoadingFragment<SupportSearchPresenter, SupportSearchViewModel>() {
    companion object {
        /**
         * The configuration goes into the arguments Bundle rather than a constructor, so the
         * fragment framework restores it when it recreates the fragment.
         */
        fun newInstance(sessionConfiguration: SessionConfiguration): SupportSearchFragment {
            return SupportSearchFragment().apply {
                arguments = Bundle().apply {
                    putSessionConfiguration(sessionConfiguration, this)
                }
            }
        }
    }

    /**
     * Assigned in createView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var inputMethodManager: InputMethodManager

    /**
     * These calls run after super, so this screen's hidden toolbar and back indicator win over
     * whatever the base refresh sets.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loadingState.setToolbarVisible(false)
        loadingState.setBackIndicatorVisible(false)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): SupportSearchLayoutBinding {
        val view = SupportSearchLayoutBinding.inflate(layoutInflater, container, false)

        inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        setupScrollTouch(view.scrollContainer)
        setupSearchList(view.resultsList)
        setupViewedList(view.recentList)
        setupSuggestedList(view.suggestionList)
        setupSearchBox(view.searchInput)
        setupSupportSiteLink(view.emptyText)

        return view
    }

    private fun setupScrollTouch(supportSearchScroll: NestedScrollView) {
        // The lambda's last expression is the listener's result, so hideKeyboard()'s return value
        // decides whether the touch counts as consumed.
        supportSearchScroll.setOnTouchListener { _, _ ->
            orchestrator.hideKeyboard()
        }
    }

    private fun setupEditorAction(supportSearchBox: EditText) {
        // Only the search action is consumed by returning true. Other actions return false, so the
        // EditText keeps its default handling. Typing already drives the search, so this key only
        // dismisses the keyboard.
        supportSearchBox.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                orchestrator.hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    private fun addSearchWatcher(supportSearchBox: EditText) {
        supportSearchBox.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                // This runs after every edit, including programmatic setText, and sends the whole
                // current text rather than the changed range.
                override fun afterTextChanged(editable: Editable?) {
                    orchestrator.onSearchTermChanged(editable.toString())
                }
            },
        )
    }

    private fun setupSupportSiteLink(supportSearchSite: TextView) {
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                orchestrator.openMarketHome()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super keeps the span's link color, and this line removes the underline that the
                // base drawing adds.
                ds.isUnderlineText = false
            }
        }

        val keyWord = context?.getString(R.string.contactScreen_supportSite) ?: ""
        val fullText = context?.let {
            // The keyword is the same resource that is inserted as the format argument, so indexOf
            // can find it inside fullText.
            it.formatResourceWithArg(R.string.contactScreen_searchOtherLanguage, it.getString(R.string.contactScreen_supportSite))
        } ?: ""

        val spannable = SpannableString(fullText)
        // The span covers only the keyword's first occurrence. For example, a 10-character keyword
        // at index 20 makes characters 20–30 clickable.
        val start = spannable.indexOf(keyWord)

        // If the keyword is not found, the text is still shown but no part of it is clickable.
        if (start > -1) {
            spannable.setSpan(clickSpan, start, start + keyWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan's
        // onClick.
        supportSearchSite.movementMethod = LinkMovementMethod.getInstance()
        supportSearchSite.text = spannable
    }

    /**
     * Stores the EditText in viewData.searchBox so code holding the view model can reach the
     * field, then attaches the key and text listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearchBox(supportSearchBox: EditText) {
        viewData.searchBox = supportSearchBox

        setupEditorAction(supportSearchBox)
        addSearchWatcher(supportSearchBox)
    }

    private fun setupSearchList(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter receives the same orchestrator that the fragment's own listeners call.
        val adapter = SupportSearchAdapter(orchestrator)
        recyclerView.adapter = adapter

        // Each emission replaces the adapter's whole item list. Observing with viewLifecycleOwner
        // means a recreated view registers fresh observers, and the old ones end with the old
        // view.
        viewData.searchArticles.observe(viewLifecycleOwner) {
            adapter.items = it
        }
    }

    private fun setupViewedList(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = SupportSearchAdapter(orchestrator)
        recyclerView.adapter = adapter

        // Same pattern as the results list, fed by viewedArticles.
        viewData.viewedArticles.observe(viewLifecycleOwner) {
            adapter.items = it
        }
    }

    private fun setupSuggestedList(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = SupportSearchAdapter(orchestrator)
        recyclerView.adapter = adapter

        // Same pattern again, fed by suggestedArticles.
        viewData.suggestedArticles.observe(viewLifecycleOwner) {
            adapter.items = it
        }
    }
}
