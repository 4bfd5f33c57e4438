package com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1;


import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetTelviMexRequest extends GeneratedMessageLite<SetTelviMexRequest, SetTelviMexRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVATED_FIELD_NUMBER = 4;
    public static final int CAR_TIME_FIELD_NUMBER = 5;
    private static final SetTelviMexRequest DEFAULT_INSTANCE;
    private static volatile Parser<SetTelviMexRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int SET_TIME_WHEN_DEACTIVATED_FIELD_NUMBER = 6;
    public static final int START_FIELD_NUMBER = 2;
    public static final int STOP_FIELD_NUMBER = 3;
    private boolean activated_;
    private boolean carTime_;
    private ChronosRequest request_;
    private boolean setTimeWhenDeactivated_;
    private int start_;
    private int stop_;

    private SetTelviMexRequest() {
    }

    private void clearActivated() {
        this.activated_ = false;
    }

    private void clearCarTime() {
        this.carTime_ = false;
    }

    private void clearRequest() {
        this.request_ = null;
    }

    private void clearSetTimeWhenDeactivated() {
        this.setTimeWhenDeactivated_ = false;
    }

    private void clearStart() {
        this.start_ = 0;
    }

    private void clearStop() {
        this.stop_ = 0;
    }

    public static SetTelviMexRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        ChronosRequest chronosRequest = this.request_;
        if (chronosRequest == null || chronosRequest == ChronosRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SetTelviMexRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTelviMexRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SetTelviMexRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActivated(boolean value) {
        this.activated_ = value;
    }

    private void setCarTime(boolean value) {
        this.carTime_ = value;
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
    }

    private void setSetTimeWhenDeactivated(boolean value) {
        this.setTimeWhenDeactivated_ = value;
    }

    private void setStart(int value) {
        this.start_ = value;
    }

    private void setStop(int value) {
        this.stop_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetTelviMexRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\u000b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u0007", new Object[]{"request_", "start_", "stop_", "activated_", "carTime_", "setTimeWhenDeactivated_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetTelviMexRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetTelviMexRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getActivated() {
        return this.activated_;
    }

    public boolean getCarTime() {
        return this.carTime_;
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public boolean getSetTimeWhenDeactivated() {
        return this.setTimeWhenDeactivated_;
    }

    public int getStart() {
        return this.start_;
    }

    public int getStop() {
        return this.stop_;
    }

    public boolean hasRequest() {
        return this.request_ != null;
    }

    static {
        SetTelviMexRequest defaultInstance = new SetTelviMexRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SetTelviMexRequest.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SetTelviMexRequest, SetTelviMexRequest.Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken x0) {
            this();
        }

        public Builder() {
            super(SetTelviMexRequest.defaultInstance());
        }
    }

    public static SetTelviMexRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(SetTelviMexRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SetTelviMexRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SetTelviMexRequest parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SetTelviMexRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTelviMexRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SetTelviMexRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTelviMexRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SetTelviMexRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTelviMexRequest parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SetTelviMexRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTelviMexRequest parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
