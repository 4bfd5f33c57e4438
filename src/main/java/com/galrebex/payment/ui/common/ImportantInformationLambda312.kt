package com.galrebex.payment.ui.common

// No-op toggle callback for the important information preview.
private val noOpBooleanAction: (Boolean) -> Unit = {
}
