package cache

/** The service booking's profile cache that the cache module binds; no caller reads it yet, so it holds nothing. */
class ProfileCache
