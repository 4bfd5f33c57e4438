/*
 * Holds one document's display name as TextData and the url passed back when its row is clicked.
 */
package com.galrebex.payment.ui.common

import com.galrebex.torravan.utils.TextData

data class DocumentUi(
    val name: TextData,
    val url: String,
)
