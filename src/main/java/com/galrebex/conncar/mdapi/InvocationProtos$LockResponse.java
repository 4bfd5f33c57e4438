package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$LockResponse extends GeneratedMessageLite<InvocationProtos$LockResponse, InvocationProtos$LockResponse.LockResponseBuilder> implements MessageLiteOrBuilder {
  private int bitField0_;
  public static final int RESPONSE_FIELD_NUMBER = 1;
  private InvocationProtos$InvocationResponse response_;
  public static final int LOCK_ERROR_FIELD_NUMBER = 2;
  private int lockError_;

  private InvocationProtos$LockResponse() {}

  // Default instance handed to the builder.
  public static InvocationProtos$LockResponse internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void clearLockError() {

    this.lockError_ = 0;
  }

  private void clearResponse() {
    this.response_ = null;
    bitField0_ &= ~0x00000001;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InvocationProtos$LockResponse();
      }
      case NEW_BUILDER: {
        return new LockResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "response_",
            "lockError_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InvocationProtos$LockResponse> parser = PARSER;
        if (parser == null) {
          synchronized (InvocationProtos$LockResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<InvocationProtos$LockResponse>(DEFAULT_INSTANCE);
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

  public static Parser<InvocationProtos$LockResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * @return The response.
   */
  public InvocationProtos$InvocationResponse getResponse() {
    return response_ == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : response_;
  }
  /**
   * @return Whether the response field is set.
   */
  public boolean hasResponse() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  private void setResponse(InvocationProtos$InvocationResponse value) {
    value.getClass();  // throws on null
  this.response_ = value;
    bitField0_ |= 0x00000001;
  }

  private void mergeResponse(InvocationProtos$InvocationResponse value) {
    value.getClass();  // throws on null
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
   * @return The enum numeric value on the wire for lockError.
   */
  public int getLockErrorValue() {
    return lockError_;
  }
  /**
   * @return The lockError.
   */
  public InvocationProtos$LockError getLockError() {
    InvocationProtos$LockError result = InvocationProtos$LockError.forNumber(lockError_);
    return result == null ? InvocationProtos$LockError.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for lockError to set.
   */
  private void setLockErrorValue(int value) {
      this.lockError_ = value;
  }
  /**
   * @param value The lockError to set.
   */
  private void setLockError(InvocationProtos$LockError value) {
    lockError_ = value.getNumber();

  }

  public static InvocationProtos$LockResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LockResponseBuilder newBuilder() {
    return (LockResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LockResponseBuilder newBuilder(InvocationProtos$LockResponse prototype) {
    return (LockResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static InvocationProtos$LockResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InvocationProtos$LockResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InvocationProtos$LockResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InvocationProtos$LockResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvocationProtos$LockResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InvocationProtos$LockResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvocationProtos$LockResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InvocationProtos$LockResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvocationProtos$LockResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InvocationProtos$LockResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InvocationProtos$LockResponse parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InvocationProtos$LockResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class LockResponseBuilder extends
      GeneratedMessageLite.Builder<
        InvocationProtos$LockResponse, LockResponseBuilder>
      implements MessageLiteOrBuilder {
    public LockResponseBuilder() {
      super(InvocationProtos$LockResponse.internalDefaultInstance());
    }

  }

  private static final InvocationProtos$LockResponse DEFAULT_INSTANCE;
  static {
    InvocationProtos$LockResponse defaultInstance = new InvocationProtos$LockResponse();
    GeneratedMessageLite.registerDefaultInstance(InvocationProtos$LockResponse.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<InvocationProtos$LockResponse> PARSER;
}
