package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code DeleteEvteRelResponse}
 */
public final class DeleteEvteRelResponse extends
    GeneratedMessageLite<
        DeleteEvteRelResponse, DeleteEvteRelResponse.Builder>
    implements
    MessageLiteOrBuilder {
  private DeleteEvteRelResponse() {
    message_ = "";
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  /**
   * <code>ResponseStatus status = 1;</code>
   * @return The enum numeric value on the wire for status.
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>ResponseStatus status = 1;</code>
   * @return The status.
   */
  public ResponseStatus getStatus() {
    ResponseStatus result = ResponseStatus.forNumber(status_);
    return result == null ? ResponseStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>ResponseStatus status = 1;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <code>ResponseStatus status = 1;</code>
   * @param value The status to set.
   */
  private void setStatus(ResponseStatus value) {
    status_ = value.getNumber();

  }
  /**
   * <code>ResponseStatus status = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearStatus() {

    status_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_;
  /**
   * <code>string message = 2;</code>
   * @return The message.
   */
  public String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 2;</code>
   * @return The bytes for message.
   */
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 2;</code>
   * @param value The message to set.
   */
  private void setMessage(
      String value) {
    value.getClass();
  
    message_ = value;
  }
  /**
   * <code>string message = 2;</code>
   */
  @SuppressWarnings("unused")
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 2;</code>
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();

  }

  public static DeleteEvteRelResponse parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteEvteRelResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteEvteRelResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteEvteRelResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  @java.lang.SuppressWarnings("unused")
  public static DeleteEvteRelResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  @java.lang.SuppressWarnings("unused")
  public static DeleteEvteRelResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteEvteRelResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteEvteRelResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  @java.lang.SuppressWarnings("unused")
  public static DeleteEvteRelResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  @java.lang.SuppressWarnings("unused")
  public static DeleteEvteRelResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  @java.lang.SuppressWarnings("unused")
  public static DeleteEvteRelResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  @java.lang.SuppressWarnings("unused")
  public static DeleteEvteRelResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  @java.lang.SuppressWarnings("unused")
  public static Builder newBuilder(DeleteEvteRelResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * Protobuf type {@code DeleteEvteRelResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeleteEvteRelResponse, Builder>
      implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelResponse.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough", "checkstyle:MissingSwitchDefault", "checkstyle:MethodName"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteEvteRelResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "status_",
            "message_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DeleteEvteRelResponse> parser = PARSER;
        if (parser == null) {
          synchronized (DeleteEvteRelResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeleteEvteRelResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeleteEvteRelResponse();
    GeneratedMessageLite.registerDefaultInstance(
      DeleteEvteRelResponse.class, DEFAULT_INSTANCE);
  }

  public static DeleteEvteRelResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeleteEvteRelResponse> PARSER;

  public static Parser<DeleteEvteRelResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
