/*
 * Declares an interface that adds no methods beyond protobuf's MessageLiteOrBuilder contract.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AccountMessageOrBuilder extends MessageLiteOrBuilder {
}
