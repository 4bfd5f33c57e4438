package com.galrebex.cytevik.unsubscribe

/**
 * Each value needs its own branch in CyteVikUnsubscribeContent.
 */
enum class CyteVikUnsubscribeUiState {
    Loading,
    Success,
    Error
}
