/*
 * Builds the support search screen as a fragment. Inflating the binding wires up the search box,
 * three article lists and a support site link, and each of these controls passes its events to the
 * presenter. Each list gets its own SupportArticleAdapter built on the presenter, and the adapter
 * is refilled whenever its list in viewData changes. The search box is also handed to viewData,
 * and newInstance puts the session configuration into the fragment's arguments.
 */
package com.galrebex.presentation.support.ui.supportsearch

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import articles.SupportArticleAdapter
import com.galrebex.legacy.ui.components.formatString
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.presentation.support.R
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.session.putSessionConfiguration
import databinding.FragmentSupportSearchBinding

class SupportSearchView : VocMvpFragment<SupportSearchPresenter, SupportSearchViewData>() {

    lateinit var inputMethodManager: InputMethodManager

    /**
     * A search key press hides the keyboard before the presenter runs the search. It returns true
     * so the editor treats the action as handled. Any other action returns false and gets the
     * editor's default handling.
     */
    fun setupEditorAction(editText: EditText) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    presenter.hideKeyboard()
                    presenter.search()
                    true
                }
                else -> false
            }
        }
    }

    fun addSearchTextWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only the finished text is passed on. The presenter gets one call per edit, with the
            // whole current text rather than the changed range.
            override fun afterTextChanged(s: Editable?) {
                presenter.onSearchTextChanged(s.toString())
            }
        })
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSupportSearchBinding {
        // The helpers run inside also, so each one works on the newly inflated views before the
        // binding is returned. The list helpers register their observers against
        // viewLifecycleOwner.
        val binding = FragmentSupportSearchBinding.inflate(layoutInflater, container, false).also {
            inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            setupScrollTouch(it.supportSearchScroll)
            configureSearchArticles(it.searchArticleRecycleview)
            configureViewedArticles(it.viewedArticleRecycleview)
            configureSuggestedArticles(it.suggestedArticleRecycleview)
            setupSearchBox(it.supportSearchBox)
            setupSupportSiteLink(it.supportSearchSite)
        }

        return binding
    }

    override fun refreshToolbar() {
        super.refreshToolbar()

        // After the base refresh, this screen hides both the back indicator and the whole toolbar.
        toolbarManager.setBackIndicatorVisible(false)
        toolbarManager.showToolbar(false)
    }

    fun configureSearchArticles(searchList: RecyclerView) {
        searchList.layoutManager = LinearLayoutManager(context)

        val searchListAdapter = SupportArticleAdapter(presenter)
        searchList.adapter = searchListAdapter

        // Each new list emitted by searchArticles replaces the adapter's items. Because the
        // observer is tied to viewLifecycleOwner, updates stop once the fragment's view is
        // destroyed.
        viewData.searchArticles.observe(viewLifecycleOwner, Observer { searchListAdapter.setItems(it) })
    }

    fun configureSuggestedArticles(recommendedList: RecyclerView) {
        recommendedList.layoutManager = LinearLayoutManager(context)

        val recommendedArticleAdapter = SupportArticleAdapter(presenter)
        recommendedList.adapter = recommendedArticleAdapter

        viewData.suggestedArticles.observe(viewLifecycleOwner, Observer { recommendedArticleAdapter.setItems(it) })
    }

    fun configureViewedArticles(visitedList: RecyclerView) {
        visitedList.layoutManager = LinearLayoutManager(context)

        val supportSearchAdapter = SupportArticleAdapter(presenter)
        visitedList.adapter = supportSearchAdapter

        viewData.viewedArticles.observe(viewLifecycleOwner, Observer { supportSearchAdapter.setItems(it) })
    }

    fun setupSearchBox(searchBox: EditText) {
        // The EditText itself is kept in viewData, so code that holds viewData can reach the
        // search box.
        viewData.apply { this.searchBox = searchBox }

        setupEditorAction(searchBox)
        addSearchTextWatcher(searchBox)
    }

    fun setupScrollTouch(scrollView: NestedScrollView) {
        // The listener returns whatever presenter.hideKeyboard() returns. That Boolean tells the
        // scroll view whether the touch was consumed, so a true result keeps the scroll view from
        // handling the touch.
        scrollView.setOnTouchListener { _, _ ->
            presenter.hideKeyboard()
        }
    }

    fun setupSupportSiteLink(textView: TextView) {
        val supportSiteLink = object : ClickableSpan() {
            override fun onClick(textView: View) {
                presenter.onSupportSiteClicked()
            }

            // Keeps the base link styling but removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val supportSite = context?.getString(R.string.contactScreen_supportSite).orEmpty()

        val searchOtherLanguage =
            context?.let { context ->
                formatString(
                    context,
                    R.string.contactScreen_searchOtherLanguage,
                    context.getString(
                        R.string.contactScreen_supportSite,
                    ),
                )
            }.orEmpty()

        val spannableString = SpannableString(searchOtherLanguage)

        // Finds where the site name sits inside the formatted sentence. For example, if it starts
        // at index 20 and is 12 characters long, the span below runs from 20 to 32. When the name
        // is not found, the sentence is shown with no clickable part.
        val searchIndex = spannableString.indexOf(supportSite)

        if (searchIndex > -1)
            // The span covers only the site text, so any text after the site name is not
            // clickable.
            spannableString.setSpan(
                supportSiteLink,
                searchIndex,
                searchIndex + supportSite.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

        // LinkMovementMethod routes taps on the text to the ClickableSpan. Without it, onClick is
        // never called.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }

    companion object {
        /**
         * The session configuration is carried in the arguments bundle, which Android keeps when
         * it recreates the fragment.
         */
        fun newInstance(sessionConfiguration: SessionConfiguration): SupportSearchView {
            return SupportSearchView().apply {
                val bundle = Bundle()
                putSessionConfiguration(sessionConfiguration, bundle)

                arguments = bundle
            }
        }
    }
}
