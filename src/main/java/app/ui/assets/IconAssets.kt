package app.ui.assets

/**
 * Declares no members; the icons and illustrations are extensions on it.
 */
object IconAssets
