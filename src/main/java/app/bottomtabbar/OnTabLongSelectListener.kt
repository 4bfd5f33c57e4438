package app.bottomtabbar

/**
 * Listens for long presses on a tab; the bar has no long-press handling yet.
 */
interface OnTabLongSelectListener
