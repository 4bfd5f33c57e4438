package permissions.request

/**
 * An interface representing a permission requester
 */
interface PermissionRequester {
    /**
     * Request the list of permissions
     * @param callback receives whether the requested permissions were accepted
     */
    fun request(callback: (Boolean) -> Unit)

    /**
     * This is empty so that permissionRequester can extend it as a factory.
     */
    companion object
}
