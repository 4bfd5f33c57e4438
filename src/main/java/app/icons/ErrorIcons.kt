package app.icons

/**
 * Receiver of the error icon set: its icons are extensions on it (app/icons2).
 */
object ErrorIcons
