/*
 * Hosts the support page as a fragment whose arguments carry a session configuration, and styles
 * the toolbar from the presenter's support session configuration. When the binding is inflated,
 * the suggested-content list is wired to a horizontal adapter whose items are replaced on every
 * change of the view data's suggested content. When the view is destroyed, the toolbar style is
 * reapplied and its colour reset to transparent.
 */
package com.galrebex.presentation.support.ui.supportpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.session.putToBundle
import databinding.SupportPageBinding
import suggestedcontent.SuggestedContentAdapter

class SupportPageView : VocMvpFragment<SupportPagePresenter, SupportPageViewData>() {

    companion object {
        /**
         * The configuration is stored only in the fragment's arguments bundle, which Android keeps
         * when it recreates the fragment.
         */
        fun newInstance(sessionConfiguration: SessionConfiguration): SupportPageView {
            val view = SupportPageView()
            val bundle = Bundle().apply {
                sessionConfiguration.putToBundle(this)
            }
            view.arguments = bundle
            return view
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // With a toolbar, it is shown with a header highlight, and its colour is changed only when
        // headerColor is non-null. Otherwise it keeps its previous colour. Without a toolbar, it
        // is hidden.
        presenter.supportSession.configuration.let { configuration ->
            if (configuration.hasToolbar) {
                toolbarManager.setToolbarVisible(true)
                toolbarManager.setHeaderHighlight(true, configuration.headerHighlightColor)
                configuration.headerColor?.let { color ->
                    toolbarManager.setToolbarColor(color)
                }
            } else {
                toolbarManager.setToolbarVisible(false)
            }
        }
    }

    fun configureSuggestedContentAdapter(suggestedContentRecyclerview: RecyclerView) {
        suggestedContentRecyclerview.layoutManager = LinearLayoutManager(
            suggestedContentRecyclerview.context,
            RecyclerView.HORIZONTAL,
            false
        )
        val adapter = SuggestedContentAdapter(presenter, 5)
        suggestedContentRecyclerview.adapter = adapter
        // Each emission replaces all adapter items. The observer is bound to the view's lifecycle
        // rather than the fragment's.
        viewData.suggestedContent.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): SupportPageBinding {
        val binding: SupportPageBinding = SupportPageBinding.inflate(layoutInflater, container, false)

        // The list is configured before the binding is returned, so it is ready before the view is
        // attached.
        configureSuggestedContentAdapter(
            binding.suggestedContentRecyclerview
        )

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()

        toolbarManager.applyStyle(true)
        // Remove background highlight
        toolbarManager.setToolbarColor(android.R.color.transparent)
    }
}
