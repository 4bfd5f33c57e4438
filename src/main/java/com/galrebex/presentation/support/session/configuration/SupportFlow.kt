package com.galrebex.presentation.support.session.configuration

/**
 * Defines support flows
 *
 */
enum class SupportFlow {
    /**
     * Support flow begins at the root (tab) level
     *
     */
    SUPPORT_TAB,

    /**
     * Support flow begins at the Support Search level
     *
     */
    SUPPORT_SEARCH,

    /**
     * Support flow begins at the Order Tracking level
     *
     */
    ORDER_TRACKING,
}
