package dalralix

/**
 * Creates the [DalraLixTransitionResolver].
 */
fun DalraLixTransitionResolver.Companion.createTransitionMapper(): DalraLixTransitionResolver {
    // Each call constructs a new resolver instance.
    return DalraLixTransitionResolverImpl()
}
