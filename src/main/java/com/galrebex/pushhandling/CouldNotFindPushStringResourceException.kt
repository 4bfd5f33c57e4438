/*
 * Exception for a push string key with no matching resource; its message names the key.
 */
package com.galrebex.pushhandling

class CouldNotFindPushStringResourceException(key: String) :
    Exception("Could not find push string resource for key: $key")
