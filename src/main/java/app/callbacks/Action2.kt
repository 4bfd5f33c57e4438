package app.callbacks

/**
 * A single abstract method lets a lambda convert; operator allows action().
 */
fun interface Action2 {
    operator fun invoke()
}
