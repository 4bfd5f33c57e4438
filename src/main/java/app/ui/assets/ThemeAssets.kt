/*
 * Declares an empty singleton object with no members.
 */
package app.ui.assets

object ThemeAssets
