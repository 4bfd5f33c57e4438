package cache

/** The service booking's order cache that the cache module binds; no caller reads it yet, so it holds nothing. */
class OrderCache
