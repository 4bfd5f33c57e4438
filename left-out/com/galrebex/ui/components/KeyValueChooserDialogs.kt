@file:JvmName("KeyValueChooserDialogAdapterKt")

package com.galrebex.ui.components

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ComponentChooserPopupBinding

/**
 * Sets the given view to show a chooser which upon click shows an alert dialog
 * with the adapter's options and the given title.
 * Choosing an option calls the adapter's previous onSelected and dismisses the dialog.
 */
fun <Key> View.setupChooserDialog(@StringRes titleRes: Int, adapter: KeyValueChooserDialogAdapter<Key>) {
    setOnClickListener { view ->
        val binding = ComponentChooserPopupBinding.inflate(LayoutInflater.from(view.context), null, false)
        binding.list.layoutManager = LinearLayoutManager(view.context)
        // The same adapter instance is attached to the list of every dialog opened from this view.
        binding.list.adapter = adapter
        binding.title.text = view.context.getString(titleRes)
        // Applies pending binding changes before the view is placed in the dialog.
        binding.executePendingBindings()

        val dialog = AlertDialog.Builder(view.context)
            .setView(binding.root)
            .create()

        // Captured before reassigning so the wrapper calls the earlier callback rather than
        // itself, which would recurse endlessly.
        val onSelected = adapter.onSelected
        adapter.onSelected = {
            onSelected(it)
            dialog.dismiss()
        }
        dialog.show()
    }
}
