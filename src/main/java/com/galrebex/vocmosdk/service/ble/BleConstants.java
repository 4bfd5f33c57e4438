/*
 * Declares a final class that has no fields, methods or constructors of its own.
 */
package com.galrebex.vocmosdk.service.ble;

public final class BleConstants {
}
