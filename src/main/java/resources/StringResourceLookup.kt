package resources

/**
 * Finds a string resource id by its name among the public int constants of an ids class (such as
 * StringResourceIds).
 */
class StringResourceLookup {
    /**
     * -1 when the class has no constant of that name.
     */
    fun getStringResourceId(name: String, idsClass: Class<*>): Int =
        runCatching { idsClass.getField(name).getInt(null) }.getOrDefault(-1)
}
