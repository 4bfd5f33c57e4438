/*
 * Fragment that shows the documents as a vertical list. newInstance stores the vin in the
 * arguments bundle under "vin", and getVin reads it back from that key. The binding is inflated,
 * and its list is wired to a DocumentAdapter that is built with the presenter and refilled from
 * viewData.documentItems.
 */
package com.galrebex.cbv.subscriptions.presentation.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.presentation.mvpvm.VocMvpFragment
import qn.DocumentsFragmentBinding
import sn.DocumentAdapter

class CbvDocumentsView : VocMvpFragment<CbvDocumentsPresenter, CbvDocumentsViewData>() {

    companion object {

        fun newInstance(vin: String): CbvDocumentsView {
            val fragment = CbvDocumentsView()
            val arguments = Bundle()
            arguments.putString("vin", vin)
            fragment.arguments = arguments
            return fragment
        }

        fun getVin(arguments: Bundle): String {
            // A bundle without the "vin" key, for example from a fragment not made through
            // newInstance, fails here with IllegalArgumentException.
            return arguments.getString("vin") ?: throw IllegalArgumentException("a CbvDocumentsView should have a vin")
        }
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): DocumentsFragmentBinding {
        val binding = DocumentsFragmentBinding.inflate(layoutInflater, container, false)
        configureDocumentAdapter(binding.documentList)
        return binding
    }

    fun configureDocumentAdapter(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(context)
        val adapter = DocumentAdapter(presenter)
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed. Each
        // emission replaces the adapter's items.
        viewData.documentItems.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        view.adapter = adapter
    }
}
