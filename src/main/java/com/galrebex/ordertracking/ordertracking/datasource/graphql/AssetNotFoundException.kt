/*
 * Extends Throwable directly, so catch blocks for Exception do not catch it.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

class AssetNotFoundException(message: String) : Throwable(message) {
}
