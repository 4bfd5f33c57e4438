package logging

/**
 * The logger that writes through the app's registry, see [Logger.Default].
 */
typealias DefaultLogger = Logger.Default
