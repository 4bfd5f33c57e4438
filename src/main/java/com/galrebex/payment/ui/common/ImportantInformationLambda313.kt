package com.galrebex.payment.ui.common

// No-op click callback for the important information preview.
private val noOpAction: () -> Unit = {
}
