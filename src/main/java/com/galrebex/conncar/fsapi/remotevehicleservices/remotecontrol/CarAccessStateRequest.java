/*
 * Defines a protobuf-lite message type that has no instance fields of its own. One shared default
 * instance is created in static initialization and registered with GeneratedMessageLite. Every
 * builder and every parseFrom or parseDelimitedFrom overload uses that instance as its prototype.
 * The library calls back into dynamicMethod to create instances and builders, to fetch message
 * info and to get the parser, which is built lazily once and cached in PARSER.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CarAccessStateRequest extends
    GeneratedMessageLite<CarAccessStateRequest, CarAccessStateRequest.Builder> implements MessageLiteOrBuilder {
  /**
   * Prototype for all building and parsing here; the static block assigns it before any static
   * method can run.
   */
  private static final CarAccessStateRequest DEFAULT_INSTANCE;
  /**
   * Stays null until the first GET_PARSER request; volatile so a thread that reads it outside the
   * lock sees a fully built parser.
   */
  private static volatile Parser<CarAccessStateRequest> PARSER;

  static {
    DEFAULT_INSTANCE = new CarAccessStateRequest();
    // Registration happens after the assignment, so the library never looks up a null default for
    // this class.
    GeneratedMessageLite.registerDefaultInstance(
        CarAccessStateRequest.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so new instances come only from dynamicMethod, parsing or the builder.
   */
  private CarAccessStateRequest() {
  }

  public static CarAccessStateRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // The cast holds because the builder is created through NEW_BUILDER, which returns this
    // class's Builder.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CarAccessStateRequest request) {
    // The returned builder starts from the content of the given message.
    return (Builder) DEFAULT_INSTANCE.createBuilder(request);
  }

  /**
   * Reads a varint length prefix and then that many bytes; returns null if the stream is already
   * at its end.
   */
  public static CarAccessStateRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static CarAccessStateRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static CarAccessStateRequest parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static CarAccessStateRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static CarAccessStateRequest parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static CarAccessStateRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static CarAccessStateRequest parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static CarAccessStateRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static CarAccessStateRequest parseFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static CarAccessStateRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static CarAccessStateRequest parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CarAccessStateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<CarAccessStateRequest> parser() {
    // Goes through dynamicMethod with GET_PARSER, so it returns the cached PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object o, Object o1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CarAccessStateRequest();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // No field names are passed, as the class declares no instance fields.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The unlocked read skips synchronization once the parser exists; the second read inside
        // the lock stops two threads from each creating and publishing a parser.
        Parser<CarAccessStateRequest> parser = PARSER;
        if (parser == null) {
          synchronized (CarAccessStateRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always 1, so every instance reports itself initialized; the SET case below stores
        // nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    // Reached for any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<CarAccessStateRequest,
          Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      // Gives the base builder DEFAULT_INSTANCE as its prototype.
      super(DEFAULT_INSTANCE);
    }
  }
}
