package info

/**
 * Receiver of the version info module factory (createVersionInfoModule).
 */
object InfoModuleScope
