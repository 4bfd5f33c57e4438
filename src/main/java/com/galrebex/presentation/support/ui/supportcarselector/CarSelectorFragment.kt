/*
 * Shows a spinner of car models and writes the user's choice into the view data. newInstance packs
 * the session configuration into the fragment arguments. createView inflates the layout and
 * registers the fragment as the spinner's listener. Each spinner selection then replaces
 * viewData.selectedModel with the model at that position, and the presenter later reads that value
 * when the selection is confirmed.
 */
package com.galrebex.presentation.support.ui.supportcarselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import app.support.binding.CarSelectorLayoutBinding
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.session.putSessionConfiguration

/**
 * Fragment for displaying the car selector UI.
 */
class CarSelectorFragment :
        VocLoadingFragment<SupportCarSelectorPresenter, CarSelectorViewData>(), AdapterView.OnItemSelectedListener {
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): CarSelectorLayoutBinding {
        val binding = CarSelectorLayoutBinding.inflate(layoutInflater, container, false)
        bindCarSelectSpinner(binding.carSpinner)
        return binding
    }
    /**
     * Sets this fragment as the spinner's item selection listener.
     * */
    fun bindCarSelectSpinner(carSelectSpinner: Spinner) {
        carSelectSpinner.onItemSelectedListener = this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // getModelAt returns null only while vehicleModels is unset, and then the !! throws. A
        // position past the end of the list throws from the list itself.
        val model = viewData.getModelAt(position)!!
        viewData.selectedModel = model
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Nothing was chosen, so the previous selectedModel stays as it was, including the first
        // model set when the list loaded.
        Unit
    }

    companion object {
        /**
         * Method to create the Car selector fragment
         * @param session The session configuration
         * @return CarSelectorFragment to display.
         * */
        fun newInstance(session: SessionConfiguration): CarSelectorFragment {
            // putSessionConfiguration writes the session into a new Bundle, and that Bundle is set
            // as the fragment's arguments before the instance is returned.
            return CarSelectorFragment().apply {
                arguments = Bundle().also { bundle ->
                    putSessionConfiguration(session, bundle)
                }
            }
        }
    }
}
