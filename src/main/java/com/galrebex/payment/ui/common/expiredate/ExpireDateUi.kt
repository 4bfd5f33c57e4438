package com.galrebex.payment.ui.common.expiredate

/** What the card's expiry date field shows: the typed text, whether it is in error, and the field's test tag. */
data class ExpireDateUi(
    val text: String,
    val isError: Boolean,
    val testTag: String,
)
