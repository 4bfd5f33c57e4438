package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ListWithParkingSolvezaTimers;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkClimaTimerListUpdate extends GeneratedMessageLite<ParkClimaTimerListUpdate, ParkClimaTimerListUpdate.Builder> implements MessageLiteOrBuilder {
    private static final ParkClimaTimerListUpdate DEFAULT_INSTANCE;
    private static volatile Parser<ParkClimaTimerListUpdate> PARSER;
    public static final int TIMER_LIST_FIELD_NUMBER = 1;
    private ListWithParkingSolvezaTimers timerList_;

    public static final class Builder extends GeneratedMessageLite.Builder<ParkClimaTimerListUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ParkClimaTimerListUpdate.DEFAULT_INSTANCE);
        }
    }

    private ParkClimaTimerListUpdate() {
    }

    private void clearTimerList() {
        this.timerList_ = null;
    }

    public static ParkClimaTimerListUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTimerList(ListWithParkingSolvezaTimers listWithParkingSolvezaTimers) {
        listWithParkingSolvezaTimers.getClass();
        ListWithParkingSolvezaTimers listWithParkingSolvezaTimers2 = this.timerList_;
        if (listWithParkingSolvezaTimers2 == null || listWithParkingSolvezaTimers2 == ListWithParkingSolvezaTimers.getDefaultInstance()) {
            this.timerList_ = listWithParkingSolvezaTimers;
        } else {
            this.timerList_ = ListWithParkingSolvezaTimers.newBuilder(this.timerList_).mergeFrom(listWithParkingSolvezaTimers).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParkClimaTimerListUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ParkClimaTimerListUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ParkClimaTimerListUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTimerList(ListWithParkingSolvezaTimers listWithParkingSolvezaTimers) {
        listWithParkingSolvezaTimers.getClass();
        this.timerList_ = listWithParkingSolvezaTimers;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ParkClimaTimerListUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"timerList_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParkClimaTimerListUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ParkClimaTimerListUpdate.class) {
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

    public ListWithParkingSolvezaTimers getTimerList() {
        ListWithParkingSolvezaTimers listWithParkingSolvezaTimers = this.timerList_;
        return listWithParkingSolvezaTimers == null ? ListWithParkingSolvezaTimers.getDefaultInstance() : listWithParkingSolvezaTimers;
    }

    public boolean hasTimerList() {
        return this.timerList_ != null;
    }

    public static Builder newBuilder(ParkClimaTimerListUpdate parkClimaTimerListUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(parkClimaTimerListUpdate);
    }

    public static ParkClimaTimerListUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ParkClimaTimerListUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ParkClimaTimerListUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ParkClimaTimerListUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ParkClimaTimerListUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ParkClimaTimerListUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ParkClimaTimerListUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ParkClimaTimerListUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ParkClimaTimerListUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ParkClimaTimerListUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    static {
        ParkClimaTimerListUpdate parkClimaTimerListUpdate = new ParkClimaTimerListUpdate();
        DEFAULT_INSTANCE = parkClimaTimerListUpdate;
        GeneratedMessageLite.registerDefaultInstance(ParkClimaTimerListUpdate.class, parkClimaTimerListUpdate);
    }
}
