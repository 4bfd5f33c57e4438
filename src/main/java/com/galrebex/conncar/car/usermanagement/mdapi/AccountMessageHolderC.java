/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

public final class AccountMessageHolderC {
}
