package com.galrebex.payment.ui.common

// No-op text callback for the important information preview.
private val noOpStringAction: (String) -> Unit = {
}
