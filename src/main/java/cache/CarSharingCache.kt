package cache

/**
 * The car-sharing root fragment's per-scope cache. Its only use is clearing (the root fragment's
 * clearCache(), when a guest opens the connected cars); nothing stores into it, so it holds nothing.
 */
class CarSharingCache {

    fun clear() {
    }
}
