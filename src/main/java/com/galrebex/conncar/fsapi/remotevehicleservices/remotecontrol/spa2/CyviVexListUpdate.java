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

public final class CyviVexListUpdate extends GeneratedMessageLite<CyviVexListUpdate, CyviVexListUpdate.Builder> implements MessageLiteOrBuilder {
    private static final CyviVexListUpdate DEFAULT_INSTANCE;
    private static volatile Parser<CyviVexListUpdate> PARSER;
    public static final int TIMERLIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<CyviVex> timerlist_;

    public static final class Builder extends GeneratedMessageLite.Builder<CyviVexListUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CyviVexListUpdate.DEFAULT_INSTANCE);
        }
    }

    private CyviVexListUpdate() {
        this.timerlist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllTimerlist(Iterable<? extends CyviVex> iterable) {
        ensureTimerlistIsMutable();
        AbstractMessageLite.addAll(iterable, this.timerlist_);
    }

    private void addTimerlist(CyviVex cyviVex) {
        cyviVex.getClass();
        ensureTimerlistIsMutable();
        this.timerlist_.add(cyviVex);
    }

    private void addTimerlist(int index, CyviVex cyviVex) {
        cyviVex.getClass();
        ensureTimerlistIsMutable();
        this.timerlist_.add(index, cyviVex);
    }

    private void clearTimerlist() {
        this.timerlist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTimerlistIsMutable() {
        Internal.ProtobufList<CyviVex> timerlist = this.timerlist_;
        if (timerlist.isModifiable()) {
            return;
        }
        this.timerlist_ = GeneratedMessageLite.mutableCopy(timerlist);
    }

    public static CyviVexListUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CyviVexListUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CyviVexListUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CyviVexListUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTimerlist(int index) {
        ensureTimerlistIsMutable();
        this.timerlist_.remove(index);
    }

    private void setTimerlist(int index, CyviVex cyviVex) {
        cyviVex.getClass();
        ensureTimerlistIsMutable();
        this.timerlist_.set(index, cyviVex);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CyviVexListUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"timerlist_", CyviVex.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser
                Parser<CyviVexListUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (CyviVexListUpdate.class) {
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

    public CyviVex getTimerlist(int index) {
        return this.timerlist_.get(index);
    }

    public int getTimerlistCount() {
        return this.timerlist_.size();
    }

    public List<CyviVex> getTimerlistList() {
        return this.timerlist_;
    }

    public CyviVex getTimerlistOrBuilder(int index) {
        return this.timerlist_.get(index);
    }

    public List<? extends CyviVex> getTimerlistOrBuilderList() {
        return this.timerlist_;
    }

    public static Builder newBuilder(CyviVexListUpdate cyviVexListUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(cyviVexListUpdate);
    }

    public static CyviVexListUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CyviVexListUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CyviVexListUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CyviVexListUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CyviVexListUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CyviVexListUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CyviVexListUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CyviVexListUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CyviVexListUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CyviVexListUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        CyviVexListUpdate cyviVexListUpdate = new CyviVexListUpdate();
        DEFAULT_INSTANCE = cyviVexListUpdate;
        GeneratedMessageLite.registerDefaultInstance(CyviVexListUpdate.class, cyviVexListUpdate);
    }
}
