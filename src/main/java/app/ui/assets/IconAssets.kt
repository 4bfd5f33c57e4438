package app.ui.assets

/**
 * Internal, visible only within this module, and declares no members.
 */
internal object IconAssets
