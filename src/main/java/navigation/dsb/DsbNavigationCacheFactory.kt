package navigation.dsb

object DsbNavigationCacheFactory {
    /**
     * Each call returns a separate cache; the app binds one as a single.
     */
    fun create(): DsbNavigationCache = DsbNavigationCache()
}
