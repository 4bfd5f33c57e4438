package gitinfo

/**
 * A single abstract method means a lambda returning GitInfo can implement this.
 */
fun interface GitInfoProvider {

    /**
     * Returns an information about branch, latest commit and its hash
     */
    operator fun invoke(): GitInfo

    companion object
}
