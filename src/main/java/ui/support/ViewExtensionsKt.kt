/*
 * Helpers that enable or disable input views and load a remote image into an image view; JvmName
 * fixes the class name Java callers use.
 */
@file:JvmName("ViewExtensionsKt")

package ui.support

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.galrebex.legacy.ui.views.VOCButton
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun setButtonEnabled(view: VOCButton, state: Boolean) {
    // The VOCButton's stateEnable flag and the standard isEnabled are both set to the same value.
    view.stateEnable = state
    view.isEnabled = state
}

fun setTextInputEnabled(view: TextInputEditText, state: Boolean) {
    view.isEnabled = state
}

@SuppressLint("CheckResult")
fun AppCompatImageView.loadImage(imageUrl: String) {
    // Requests the image at immediate priority and cross-fades it into this view.
    Glide.with(context)
        .load(imageUrl)
        .priority(Priority.IMMEDIATE)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
