/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.galrebex.conncar.ota.mobcache.discovery.api;

public final class DiscoveryApiPlaceholderA {
}
