package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.galrebex.protobuf.fsapi.caraccess.common.ResponseInfo;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class EndOwnershipResponse extends
    GeneratedMessageLite<
        EndOwnershipResponse, EndOwnershipResponse.Builder> implements
    EndOwnershipResponseOrBuilder {
  private EndOwnershipResponse() {
  }
  public static final int RESPONSEINFO_FIELD_NUMBER = 1;
  private ResponseInfo responseInfo_;
  /**
   * @return Whether the responseInfo field is set.
   */
  @Override
  public boolean hasResponseInfo() {
    return responseInfo_ != null;
  }
  /**
   * @return The responseInfo.
   */
  @Override
  public ResponseInfo getResponseInfo() {
    return responseInfo_ == null ? ResponseInfo.getDefaultInstance() : responseInfo_;
  }
  private void setResponseInfo(ResponseInfo value) {
    value.getClass();
  responseInfo_ = value;
    
    }
    
  private void mergeResponseInfo(ResponseInfo value) {
    value.getClass();
  if (responseInfo_ != null &&
        responseInfo_ != ResponseInfo.getDefaultInstance()) {
      responseInfo_ =
        ResponseInfo.newBuilder(responseInfo_).mergeFrom(value).buildPartial();
    } else {
      responseInfo_ = value;
    }
    
  }
  private void clearResponseInfo() {  responseInfo_ = null;
    
  }
  public static EndOwnershipResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EndOwnershipResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EndOwnershipResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EndOwnershipResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EndOwnershipResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EndOwnershipResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EndOwnershipResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EndOwnershipResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EndOwnershipResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EndOwnershipResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EndOwnershipResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EndOwnershipResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EndOwnershipResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EndOwnershipResponse, Builder> implements
      EndOwnershipResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    /**
     * @return Whether the responseInfo field is set.
     */
    @Override
    public boolean hasResponseInfo() {
      return instance.hasResponseInfo();
    }
    /**
     * @return The responseInfo.
     */
    @Override
    public ResponseInfo getResponseInfo() {
      return instance.getResponseInfo();
    }
    public Builder setResponseInfo(ResponseInfo value) {
      copyOnWrite();
      instance.setResponseInfo(value);
      return this;
      }
    public Builder setResponseInfo(
        ResponseInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setResponseInfo(builderForValue.build());
      return this;
    }
    public Builder mergeResponseInfo(ResponseInfo value) {
      copyOnWrite();
      instance.mergeResponseInfo(value);
      return this;
    }
    public Builder clearResponseInfo() {  copyOnWrite();
      instance.clearResponseInfo();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EndOwnershipResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "responseInfo_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EndOwnershipResponse> parser = PARSER;
        if (parser == null) {
          synchronized (EndOwnershipResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EndOwnershipResponse>(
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


  private static final EndOwnershipResponse DEFAULT_INSTANCE;
  static {
    EndOwnershipResponse defaultInstance = new EndOwnershipResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EndOwnershipResponse.class, defaultInstance);
  }

  public static EndOwnershipResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EndOwnershipResponse> PARSER;

  public static Parser<EndOwnershipResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
