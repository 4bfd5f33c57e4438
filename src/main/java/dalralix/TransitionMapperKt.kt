/*
 * Factory extension on Holder that builds a new DalraLixTransitionResolverImpl on each call.
 */
package dalralix

/**
 * Creates the [DalraLixTransitionResolver].
 */
fun DalraLixTransitionResolver.Holder.createTransitionMapper(): DalraLixTransitionResolver {
    return DalraLixTransitionResolverImpl()
}
