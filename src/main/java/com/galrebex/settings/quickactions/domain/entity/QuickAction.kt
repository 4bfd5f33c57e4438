package com.galrebex.settings.quickactions.domain.entity

/**
 * Available quick actions.
 */
enum class QuickAction {
    Flash,

    HonkAndFlash
}
