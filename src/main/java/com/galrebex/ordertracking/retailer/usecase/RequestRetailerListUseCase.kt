/*
 * Declares a use case with no members, leaving its companion open for factory extensions.
 */
package com.galrebex.ordertracking.retailer.usecase

interface RequestRetailerListUseCase {
    companion object
}
