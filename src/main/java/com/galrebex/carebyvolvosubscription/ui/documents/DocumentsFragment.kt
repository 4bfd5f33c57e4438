/*
 * Shows the documents in a vertical list and updates the adapter each time documentItems changes.
 * The vin travels through fragment arguments: newInstance stores it under the key that getVin
 * reads, so the two must stay in sync.
 */
package com.galrebex.carebyvolvosubscription.ui.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import app.subscription.databinding.DocumentsLayoutBindingBase
import documents.presenter.DocumentListDelegate

class DocumentsFragment :
    VocLoadingFragment<CbvDocumentsPresenter, DocumentsViewModel>() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?) =
        DocumentsLayoutBindingBase.inflate(layoutInflater, container, false).let {
            setupRecyclerView(it.documentsList)
            it
        }

    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = DocumentListDelegate(orchestrator)

        // Observing with viewLifecycleOwner ties updates to the view, so they stop when the view
        // is destroyed even while the fragment remains.
        viewData.documentItems.observe(
            viewLifecycleOwner,
            Observer {
                adapter.items = it
            }
        )
        recyclerView.adapter = adapter
    }

    companion object DocumentsFragmentFactory {
        fun newInstance(vin: String) = DocumentsFragment().apply {
            arguments = Bundle().apply {
                putString("vin", vin)
            }
        }

        /**
         * Throws IllegalArgumentException when no vin was stored, for example when the fragment
         * was created without newInstance.
         */
        fun getVin(arguments: Bundle) =
            arguments.getString("vin")
                ?: throw IllegalArgumentException("a CbvDocumentsView should have a vin")
    }
}
