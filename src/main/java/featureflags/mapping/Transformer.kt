package featureflags.mapping

/**
 * Contravariant input and covariant output let a transformer stand in for a more specific one.
 */
fun interface Transformer<in T, out R> {

    /**
     * Transforms the given input into a result.
     */
    operator fun invoke(input: T): R
}
