package iconset

/**
 * The app's icon set. Each icon is an extension on this object, declared in its own file in
 * [app.icons] and built on first read.
 */
object IconSet
