/*
 * Fragment that shows the editable profile fields as a vertical list, with a save action in the
 * options menu. Inflating the binding attaches one adapter to the list and registers an action
 * that pushes the view data's rows into it whenever the fieldRows property changes. A save,
 * whether it comes from the menu item or from its custom action view, is passed to the presenter's
 * onSaveClick.
 */
package com.galrebex.presentation.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.ProfileEditBinding
import my.R

abstract class EditProfileView : VocMvpFragment<EditProfilePresenter, EditProfileViewData>() {

    private val fieldsAdapter = EditFieldsAdapter()

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = ProfileEditBinding.inflate(layoutInflater, container, false)
        configureEditFields(binding.fields)
        return binding
    }

    /**
     * Rows reach the adapter only through the fieldRows property action registered here.
     */
    fun configureEditFields(fields: RecyclerView) {
        fields.layoutManager = LinearLayoutManager(context)
        fields.adapter = fieldsAdapter

        viewData.addPropertyAction(BR.fieldRows) { fieldsAdapter.setRows(viewData.fieldRows) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework would not invoke the menu callbacks below.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first means only this fragment's menu is shown, dropping any items added before
        // it.
        menu.clear()
        inflater.inflate(R.menu.fragment_profile_edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.fragment_customer_profile_menu_save -> {
            presenter.onSaveClick()
            true
        }
        else                                     -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // forward clicks on the custom action view to the menu item handler
        val saveMenuItem = menu.findItem(R.id.fragment_customer_profile_menu_save)
        saveMenuItem?.apply {
            // The action view is replaced each time the menu is prepared, so the click listener is
            // attached again to the new view.
            setActionView(R.layout.profile_edit_options_menu_save)
            actionView?.setOnClickListener { onOptionsItemSelected(this) }
        }

        super.onPrepareOptionsMenu(menu)
    }
}
