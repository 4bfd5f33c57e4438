package cache

/** The service booking's dealer cache that the cache module binds; no caller reads it yet, so it holds nothing. */
class DealerCache
