package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A window control invocation's response. Contains an InvocationResponse.
 */
public final class InvocationProtos$WindowControlResponse extends
    GeneratedMessageLite<InvocationProtos$WindowControlResponse, InvocationProtos$WindowControlResponse.Builder> implements
    MessageLiteOrBuilder {
  private int bitField0_;
  public static final int RESPONSE_FIELD_NUMBER = 1;
  private InvocationProtos$InvocationResponse response_;
  private InvocationProtos$WindowControlResponse() {
  }
  private void clearResponse() {  response_ = null;
    bitField0_ &= ~0x00000001;
  }
  /**
   * InvocationResponse response = 1;
   */
  public InvocationProtos$InvocationResponse getResponse() {
    return response_ == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : response_;
  }
  /**
   * InvocationResponse response = 1;
   */
  private void mergeResponse(InvocationProtos$InvocationResponse value) {    value.getClass();
  if (response_ != null &&
        response_ != InvocationProtos$InvocationResponse.getDefaultInstance()) {
      response_ =
        InvocationProtos$InvocationResponse.newBuilder(response_).mergeFrom(value).buildPartial();
    } else {
      response_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * InvocationResponse response = 1;
   */
  private void setResponse(InvocationProtos$InvocationResponse value) {
    value.getClass();
    response_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * InvocationResponse response = 1;
   */
  public boolean hasResponse() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static InvocationProtos$WindowControlResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InvocationProtos$WindowControlResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static InvocationProtos$WindowControlResponse parseDelimitedFrom(InputStream stream)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  public static InvocationProtos$WindowControlResponse parseDelimitedFrom(InputStream stream,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(ByteBuffer buffer)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(ByteBuffer buffer,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(InputStream stream)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(InputStream stream,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InvocationProtos$WindowControlResponse parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A window control invocation's response. Contains an InvocationResponse.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InvocationProtos$WindowControlResponse, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InvocationProtos$WindowControlResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "response_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InvocationProtos$WindowControlResponse> parser = PARSER;
        if (parser == null) {
          synchronized (InvocationProtos$WindowControlResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<InvocationProtos$WindowControlResponse>(DEFAULT_INSTANCE);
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


  private static final InvocationProtos$WindowControlResponse DEFAULT_INSTANCE;
  static {
    InvocationProtos$WindowControlResponse defaultInstance = new InvocationProtos$WindowControlResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      InvocationProtos$WindowControlResponse.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<InvocationProtos$WindowControlResponse> PARSER;

  public static com.google.protobuf.Parser<InvocationProtos$WindowControlResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
