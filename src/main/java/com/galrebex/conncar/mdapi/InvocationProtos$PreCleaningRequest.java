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

public final class InvocationProtos$PreCleaningRequest extends GeneratedMessageLite<InvocationProtos$PreCleaningRequest, InvocationProtos$PreCleaningRequest.PreCleaningRequestBuilder> implements MessageLiteOrBuilder {
  private int bitField0_;
  public static final int REQUEST_FIELD_NUMBER = 1;
  private InvocationProtos$InvocationRequest request_;
  public static final int START_FIELD_NUMBER = 2;
  private boolean start_;

  private InvocationProtos$PreCleaningRequest() {}

    // Lets the builder set the request on its instance.
    public static void accessSetRequest(InvocationProtos$PreCleaningRequest instance, InvocationProtos$InvocationRequest value) {
        instance.setRequest(value);
    }

    // Lets the builder set the start flag on its instance.
    public static void accessSetStart(InvocationProtos$PreCleaningRequest instance, boolean value) {
        instance.setStart(value);
    }

  // Default instance handed to the builder.
  public static InvocationProtos$PreCleaningRequest internalDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void clearRequest() {
    this.request_ = null;
    bitField0_ &= ~0x00000001;
  }

  private void clearStart() {

    this.start_ = false;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InvocationProtos$PreCleaningRequest();
      }
      case NEW_BUILDER: {
        return new PreCleaningRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "request_",
            "start_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InvocationProtos$PreCleaningRequest> parser = PARSER;
        if (parser == null) {
          synchronized (InvocationProtos$PreCleaningRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<InvocationProtos$PreCleaningRequest>(DEFAULT_INSTANCE);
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

  public static Parser<InvocationProtos$PreCleaningRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * @return The request.
   */
  public InvocationProtos$InvocationRequest getRequest() {
    return request_ == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : request_;
  }
  /**
   * @return Whether the request field is set.
   */
  public boolean hasRequest() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  private void setRequest(InvocationProtos$InvocationRequest value) {
    value.getClass();  // throws on null
  this.request_ = value;
    bitField0_ |= 0x00000001;
  }

  private void mergeRequest(InvocationProtos$InvocationRequest value) {
    value.getClass();  // throws on null
  if (request_ != null &&
        request_ != InvocationProtos$InvocationRequest.getDefaultInstance()) {
      request_ =
        InvocationProtos$InvocationRequest.newBuilder(request_).mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  /**
   * @return The start.
   */
  public boolean getStart() {
    return start_;
  }
  /**
   * @param value The start to set.
   */
  private void setStart(boolean value) {

    start_ = value;
  }


  public static InvocationProtos$PreCleaningRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PreCleaningRequestBuilder newBuilder() {
    return (PreCleaningRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static PreCleaningRequestBuilder newBuilder(InvocationProtos$PreCleaningRequest prototype) {
    return (PreCleaningRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static InvocationProtos$PreCleaningRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InvocationProtos$PreCleaningRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InvocationProtos$PreCleaningRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class PreCleaningRequestBuilder extends
      GeneratedMessageLite.Builder<
        InvocationProtos$PreCleaningRequest, PreCleaningRequestBuilder>
      implements MessageLiteOrBuilder {
    public PreCleaningRequestBuilder() {
      super(InvocationProtos$PreCleaningRequest.internalDefaultInstance());
    }

      public PreCleaningRequestBuilder setRequest(InvocationProtos$InvocationRequest value) {
          copyOnWrite();
          InvocationProtos$PreCleaningRequest.accessSetRequest(instance, value);
          return this;
      }

      public PreCleaningRequestBuilder setStart(boolean value) {
          copyOnWrite();
          InvocationProtos$PreCleaningRequest.accessSetStart(instance, value);
          return this;
      }
  }


  private static final InvocationProtos$PreCleaningRequest DEFAULT_INSTANCE;
  static {
    InvocationProtos$PreCleaningRequest defaultInstance = new InvocationProtos$PreCleaningRequest();
    GeneratedMessageLite.registerDefaultInstance(InvocationProtos$PreCleaningRequest.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<InvocationProtos$PreCleaningRequest> PARSER;
}
