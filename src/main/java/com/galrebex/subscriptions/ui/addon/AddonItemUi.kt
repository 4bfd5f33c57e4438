package com.galrebex.subscriptions.ui.addon

import androidx.annotation.StringRes
import com.galrebex.torravan.utils.UiText

/**
 * One add-on card in the subscription list; [id] is the add-on's type, handed back on a click.
 */
data class AddonItemUi(
    val id: String,
    val title: UiText,
    val subtitle: UiText,
    val description: UiText,
    @StringRes val buttonTextRes: Int,
)
