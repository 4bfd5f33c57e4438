package app.common.functional

/**
 * A fun interface, so a lambda returning a String or null can be passed wherever one is needed.
 */
fun interface StringSupplier {
    operator fun invoke(): String?

    companion object {}
}
