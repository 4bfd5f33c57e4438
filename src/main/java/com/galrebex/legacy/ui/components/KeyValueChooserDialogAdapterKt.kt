/*
 * Makes a view open a chooser dialog on each click, showing the adapter's list under a title in an
 * AlertDialog. Picking an item calls the adapter's existing onSelected handler and then dismisses
 * the dialog. While the dialog is open, that handler is temporarily replaced by a wrapping one,
 * and dismissal restores it, so one adapter can serve repeated clicks.
 */
@file:JvmName("KeyValueChooserDialogAdapterKt")

package com.galrebex.legacy.ui.components

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ChooserDialogBinding

fun <Key> View.setupChooserDialog(
    @StringRes titleRes: Int,
    adapter: KeyValueChooserDialogAdapter<Key>,
) {
    setOnClickListener { showChooserDialog(adapter, titleRes, it) }
}

private fun <Key> showChooserDialog(
    adapter: KeyValueChooserDialogAdapter<Key>,
    @StringRes titleRes: Int,
    view: View
) {
    val binding = ChooserDialogBinding.inflate(LayoutInflater.from(view.context), null, false)
    binding.let { bnd ->
        bnd.chooserList.apply {
            layoutManager = LinearLayoutManager(view.context)

            this.adapter = adapter
        }

        bnd.chooserTitle.text = view.context.getString(titleRes)

        bnd.executePendingBindings()
    }

    val dialog =
        AlertDialog.Builder(view.context)
            .setView(binding.root)
            .create()

    // Captured before the replacement below, so the wrapper calls the earlier handler rather than
    // itself.
    val adapterOnSelected = adapter.onSelected

    // Forwards the selection to the previous listener, then closes the dialog.
    adapter.onSelected = {
        adapterOnSelected(it)
        dialog.dismiss()
    }

    // Puts the earlier listener back and detaches the list once the dialog is gone.
    dialog.setOnDismissListener {
        adapter.onSelected = adapterOnSelected
        // Detaching the adapter from the discarded list leaves it free to be set on the next
        // dialog's list.
        binding.chooserList.adapter = null
    }

    dialog.show()
}
