package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.CyviVex;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class SetCyviVexListRequest extends
    GeneratedMessageLite<SetCyviVexListRequest, SetCyviVexListRequest.SetCyviVexListRequestBuilder> implements
    MessageLiteOrBuilder {

    public static final class SetCyviVexListRequestBuilder extends
        GeneratedMessageLite.Builder<SetCyviVexListRequest, SetCyviVexListRequest.SetCyviVexListRequestBuilder> implements
        MessageLiteOrBuilder {

        public SetCyviVexListRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static volatile Parser<SetCyviVexListRequest> PARSER;
    public static final int TIMERLIST_FIELD_NUMBER = 1;
    private static final SetCyviVexListRequest DEFAULT_INSTANCE = new SetCyviVexListRequest();
    private Internal.ProtobufList<CyviVex> timerlist_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SetCyviVexListRequest.class, DEFAULT_INSTANCE);
    }

    private SetCyviVexListRequest() {
    }

    private void addAllTimerlist(Iterable<? extends CyviVex> iterable) {
        ensureTimerlistIsMutable();
        AbstractMessageLite.addAll(iterable, this.timerlist_);
    }

    private void addTimerlist(CyviVex timer) {
        Objects.requireNonNull(timer);
        ensureTimerlistIsMutable();
        this.timerlist_.add(timer);
    }

    private void clearTimerlist() {
        this.timerlist_ = emptyProtobufList();
    }

    private void ensureTimerlistIsMutable() {
        Internal.ProtobufList<CyviVex> timerlist = this.timerlist_;
        if (!timerlist.isModifiable()) {
            this.timerlist_ = GeneratedMessageLite.mutableCopy(timerlist);
        }
    }

    public static SetCyviVexListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetCyviVexListRequestBuilder newBuilder() {
        return (SetCyviVexListRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SetCyviVexListRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetCyviVexListRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            byteBuffer);
    }

    public static Parser<SetCyviVexListRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTimerlist(int i) {
        ensureTimerlistIsMutable();
        this.timerlist_.remove(i);
    }

    private void setTimerlist(int i, CyviVex timer) {
        Objects.requireNonNull(timer);
        ensureTimerlistIsMutable();
        this.timerlist_.set(i, timer);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke methodToInvoke,
        Object arg0,
        Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetCyviVexListRequest();
            case NEW_BUILDER:
                return new SetCyviVexListRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite
                    .newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001" +
                        "\u0000\u0001\u0000\u0001\u001b", new Object[] { "timerlist_", CyviVex.class });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetCyviVexListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetCyviVexListRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<SetCyviVexListRequest> defaultParser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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

    public CyviVex getTimerlist(int i) {
        return this.timerlist_.get(i);
    }

    public int getTimerlistCount() {
        return this.timerlist_.size();
    }

    public List<CyviVex> getTimerlistList() {
        return this.timerlist_;
    }

    public CyviVex getTimerlistOrBuilder(int i) {
        return this.timerlist_.get(i);
    }

    public List<? extends CyviVex> getTimerlistOrBuilderList() {
        return this.timerlist_;
    }

    public static SetCyviVexListRequestBuilder newBuilder(SetCyviVexListRequest setCyviVexListRequest) {
        return (SetCyviVexListRequestBuilder) DEFAULT_INSTANCE.createBuilder(setCyviVexListRequest);
    }

    public static SetCyviVexListRequest parseDelimitedFrom(
        InputStream inputStream,
        ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetCyviVexListRequest parseFrom(
        ByteBuffer byteBuffer,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            byteBuffer, extensionRegistry);
    }

    public static SetCyviVexListRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            byteString);
    }

    private void addTimerlist(int i, CyviVex timer) {
        Objects.requireNonNull(timer);
        ensureTimerlistIsMutable();
        this.timerlist_.add(i, timer);
    }

    public static SetCyviVexListRequest parseFrom(
        ByteString byteString,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            byteString, extensionRegistry);
    }

    public static SetCyviVexListRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetCyviVexListRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
            extensionRegistry);
    }

    public static SetCyviVexListRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetCyviVexListRequest parseFrom(
        InputStream inputStream,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetCyviVexListRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetCyviVexListRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
