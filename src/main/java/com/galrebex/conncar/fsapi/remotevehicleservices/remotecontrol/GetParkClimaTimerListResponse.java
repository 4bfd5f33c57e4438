package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ListWithParkingSolvezaTimers;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetParkClimaTimerListResponse extends
        GeneratedMessageLite<GetParkClimaTimerListResponse, GetParkClimaTimerListResponse.Builder> implements
        MessageLiteOrBuilder {
    private static final GetParkClimaTimerListResponse DEFAULT_INSTANCE = new GetParkClimaTimerListResponse();
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 2;
    private static volatile Parser<GetParkClimaTimerListResponse> PARSER = null;
    public static final int TIMER_LIST_FIELD_NUMBER = 1;
    private ResponseStatus responseStatus_;
    private ListWithParkingSolvezaTimers timerList_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetParkClimaTimerListResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetParkClimaTimerListResponse, GetParkClimaTimerListResponse.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(GetParkClimaTimerListResponse.DEFAULT_INSTANCE);
        }
    }

    private GetParkClimaTimerListResponse() {
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    private void clearTimerList() {
        this.timerList_ = null;
    }

    public static GetParkClimaTimerListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeResponseStatus(ResponseStatus responseStatus) {
        if (responseStatus == null) {
            throw new NullPointerException();
        } else if (this.responseStatus_ == null || this.responseStatus_ == ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = responseStatus;
        } else {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(
                    responseStatus).buildPartial();
        }
    }

    private void mergeTimerList(ListWithParkingSolvezaTimers listWithParkingSolvezaTimers) {
        if (listWithParkingSolvezaTimers == null) {
            throw new NullPointerException();
        } else if (this.timerList_ == null || this.timerList_ == ListWithParkingSolvezaTimers.getDefaultInstance()) {
            this.timerList_ = listWithParkingSolvezaTimers;
        } else {
            this.timerList_ = ListWithParkingSolvezaTimers.newBuilder(
                    this.timerList_).mergeFrom(
                    listWithParkingSolvezaTimers).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetParkClimaTimerListResponse getParkClimaTimerListResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getParkClimaTimerListResponse);
    }

    public static GetParkClimaTimerListResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetParkClimaTimerListResponse parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetParkClimaTimerListResponse parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetParkClimaTimerListResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetParkClimaTimerListResponse parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,
         codedInputStream);
    }

    public static GetParkClimaTimerListResponse parseFrom(CodedInputStream codedInputStream,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GetParkClimaTimerListResponse parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetParkClimaTimerListResponse parseFrom(ByteString byteString,
                                                          ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetParkClimaTimerListResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE,
        bArr);
    }

    public static GetParkClimaTimerListResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetParkClimaTimerListResponse parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetParkClimaTimerListResponse parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<GetParkClimaTimerListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponseStatus(ResponseStatus responseStatus) {
        if (responseStatus == null) {
            throw new NullPointerException();
        }
        this.responseStatus_ = responseStatus;
    }

    private void setTimerList(ListWithParkingSolvezaTimers listWithParkingSolvezaTimers) {
        if (listWithParkingSolvezaTimers == null) {
            throw new NullPointerException();
        }
        this.timerList_ = listWithParkingSolvezaTimers;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetParkClimaTimerListResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"timerList_", "responseStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking.
                Parser<GetParkClimaTimerListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetParkClimaTimerListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ResponseStatus getResponseStatus() {
        return this.responseStatus_ == null ? ResponseStatus.getDefaultInstance() : this.responseStatus_;
    }

    public ListWithParkingSolvezaTimers getTimerList() {
        return this.timerList_ == null ? ListWithParkingSolvezaTimers.getDefaultInstance() : this.timerList_;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public boolean hasTimerList() {
        return this.timerList_ != null;
    }
}
