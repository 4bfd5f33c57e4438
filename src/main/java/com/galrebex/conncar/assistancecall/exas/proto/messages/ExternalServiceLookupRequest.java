package com.galrebex.conncar.assistancecall.exas.proto.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExternalServiceLookupRequest extends
    GeneratedMessageLite<
            ExternalServiceLookupRequest,
            ExternalServiceLookupRequest.Builder> implements
        MessageLiteOrBuilder {
  private ExternalServiceLookupRequest() {
    vin_ = "";
    messageId_ = "";
  }
  public static final int VIN_FIELD_NUMBER = 1;
  private String vin_;
  /**
   * <code>string vin = 1;</code>
   * @return The vin.
   */
  public String getVin() {
    return vin_;
  }
  /**
   * <code>string vin = 1;</code>
   * @return The bytes for vin.
   */
  public ByteString
      getVinBytes() {
    return ByteString.copyFromUtf8(vin_);
  }
  /**
   * <code>string vin = 1;</code>
   * @param value The vin to set.
   */
  private void setVin(
      String value) {
    value.getClass();
  vin_ = value;
  }
  /**
   * <code>string vin = 1;</code>
   */
  private void clearVin() {
    
    vin_ = getDefaultInstance().getVin();
  }
  /**
   * <code>string vin = 1;</code>
   * @param value The bytes for vin to set.
   */
  private void setVinBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();
    
  }

  public static final int MESSAGEID_FIELD_NUMBER = 2;
  private String messageId_;
  /**
   * <code>string messageId = 2;</code>
   * @return The messageId.
   */
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <code>string messageId = 2;</code>
   * @return The bytes for messageId.
   */
  public ByteString
      getMessageIdBytes() {
    return ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <code>string messageId = 2;</code>
   * @param value The messageId to set.
   */
  private void setMessageId(
      String value) {
    value.getClass();
  messageId_ = value;
  }
  /**
   * <code>string messageId = 2;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <code>string messageId = 2;</code>
   * @param value The bytes for messageId to set.
   */
  private void setMessageIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    
  }

  public static ExternalServiceLookupRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExternalServiceLookupRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExternalServiceLookupRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExternalServiceLookupRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExternalServiceLookupRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExternalServiceLookupRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExternalServiceLookupRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExternalServiceLookupRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ExternalServiceLookupRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExternalServiceLookupRequest parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExternalServiceLookupRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExternalServiceLookupRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExternalServiceLookupRequest.Builder newBuilder() {
    return (ExternalServiceLookupRequest.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ExternalServiceLookupRequest.Builder newBuilder(ExternalServiceLookupRequest prototype) {
    return (ExternalServiceLookupRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ExternalServiceLookupRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string vin = 1;</code>
     * @param value The vin to set.
     * @return This builder for chaining.
     */
    public Builder setVin(
        String value) {
      copyOnWrite();
      instance.setVin(value);
      return this;
    }

    /**
     * <code>string messageId = 2;</code>
     * @param value The messageId to set.
     * @return This builder for chaining.
     */
    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExternalServiceLookupRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "vin_",
            "messageId_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance();
      }
      case GET_PARSER: {
        Parser<ExternalServiceLookupRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ExternalServiceLookupRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ExternalServiceLookupRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final ExternalServiceLookupRequest DEFAULT_INSTANCE;
  static {
    ExternalServiceLookupRequest defaultInstance = new ExternalServiceLookupRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ExternalServiceLookupRequest.class, defaultInstance);
  }

  public static ExternalServiceLookupRequest defaultInstance

  () {
    return DEFAULT_INSTANCE;
  }

  public static ExternalServiceLookupRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExternalServiceLookupRequest> PARSER;

  public static Parser<ExternalServiceLookupRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void applyVin(ExternalServiceLookupRequest request, String vin) {
    request.setVin(vin);
  }

  public static void applyMessageId(ExternalServiceLookupRequest request, String messageId) {
    request.setMessageId(messageId);
  }
}
