package com.galrebex.torravan.navigation.tabs

/**
 * Class representing a Tab Item
 */
data class TabItem(
    /** The text that the tab will contain. */
    val text: String,

    /** The test tag for locating the item in tests. */
    val testTag: String
)
