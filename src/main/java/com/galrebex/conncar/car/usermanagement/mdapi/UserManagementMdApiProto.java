/*
 * Declares an empty final class with no fields or methods.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

public final class UserManagementMdApiProto {
}
