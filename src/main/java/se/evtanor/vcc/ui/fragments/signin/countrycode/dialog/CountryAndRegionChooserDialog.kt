package se.evtanor.vcc.ui.fragments.signin.countrycode.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager


import databinding.CountryAndRegionChooserBinding

import se.evtanor.vcc.R

class CountryAndRegionChooserDialog {

    companion object {

        fun setupDialog(
            context: Context,
            dialogTitle: Int,
            adapter: CountryAndRegionAdapter
        ) {
            val binding = CountryAndRegionChooserBinding.inflate(LayoutInflater.from(context), null, false)
            binding.countryList.layoutManager = LinearLayoutManager(context)
            binding.countryList.adapter = adapter
            binding.title.text = context.getString(dialogTitle)
            binding.executePendingBindings()

            // Setup a custom dialog with the recycler view
            val dialog = AlertDialog.Builder(context).setView(binding.root).create()

            // And if an item is selected we hide the dialog
            val previous = adapter.onSelected
            // Wraps the caller's handler instead of replacing it: the caller's callback runs
            // first, then the dialog closes.
            adapter.onSelected = {
                previous(it)
                dialog.dismiss()
            }
            // Puts the caller's handler back and detaches the list once the dialog is gone.
            dialog.setOnDismissListener {
                adapter.onSelected = previous
                binding.countryList.adapter = null
            }
            dialog.show()

            // Post-setup
            dialog.window?.let {
                // Sets the height cap as a share of screen height: a 2000 px screen gives 1500 px.
                val desiredMaxHeight = context.resources.displayMetrics.heightPixels * 0.75f
                val maxHeight = context.resources.getDimensionPixelSize(R.dimen.sign_in_country_and_region_dialog_max_height)
                    .coerceAtMost(desiredMaxHeight.toInt())
                it.setLayout(-2 /*ViewGroup.LayoutParams.WRAP_CONTENT*/, maxHeight)
            }
        }
    }
}
