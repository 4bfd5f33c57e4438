package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GetLinkedAccountsResponse extends GeneratedMessageLite<GetLinkedAccountsResponse, GetLinkedAccountsResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetLinkedAccountsResponse DEFAULT_INSTANCE;
    public static final int LINKED_ACCOUNTS_FIELD_NUMBER = 1;
    private static volatile Parser<GetLinkedAccountsResponse> PARSER;
    private Internal.ProtobufList<User> linkedAccounts_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<GetLinkedAccountsResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(AccountMessageHolderX accountMessageHolderX) {
            this();
        }

        public Builder() {
            super(GetLinkedAccountsResponse.defaultInstance());
        }
    }

    private GetLinkedAccountsResponse() {
    }

    static {
        DEFAULT_INSTANCE = new GetLinkedAccountsResponse();
        GeneratedMessageLite.registerDefaultInstance(GetLinkedAccountsResponse.class, DEFAULT_INSTANCE);
    }

    public static GetLinkedAccountsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetLinkedAccountsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetLinkedAccountsResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (GetLinkedAccountsResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLinkedAccountsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetLinkedAccountsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetLinkedAccountsResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"linkedAccounts_", User.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetLinkedAccountsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetLinkedAccountsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public List<User> getLinkedAccountsList() {
        return this.linkedAccounts_;
    }

    public List<? extends ProtoMessageOrBuilder> getLinkedAccountsOrBuilderList() {
        return this.linkedAccounts_;
    }

    public int getLinkedAccountsCount() {
        return this.linkedAccounts_.size();
    }

    public User getLinkedAccounts(int index) {
        return (User) this.linkedAccounts_.get(index);
    }

    public ProtoMessageOrBuilder getLinkedAccountsOrBuilder(int index) {
        return (ProtoMessageOrBuilder) this.linkedAccounts_.get(index);
    }

    public static Builder newBuilder(GetLinkedAccountsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetLinkedAccountsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (GetLinkedAccountsResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLinkedAccountsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLinkedAccountsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLinkedAccountsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLinkedAccountsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLinkedAccountsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLinkedAccountsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLinkedAccountsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLinkedAccountsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLinkedAccountsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLinkedAccountsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void ensureLinkedAccountsIsMutable() {
        Internal.ProtobufList<User> tmp = this.linkedAccounts_;
        if (!tmp.isModifiable()) {
            this.linkedAccounts_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLinkedAccounts(int index, User value) {
        value.getClass();
        ensureLinkedAccountsIsMutable();
        this.linkedAccounts_.set(index, value);
    }

    private void addLinkedAccounts(User value) {
        value.getClass();
        ensureLinkedAccountsIsMutable();
        this.linkedAccounts_.add(value);
    }

    private void addLinkedAccounts(int index, User value) {
        value.getClass();
        ensureLinkedAccountsIsMutable();
        this.linkedAccounts_.add(index, value);
    }

    private void addAllLinkedAccounts(Iterable<? extends User> values) {
        ensureLinkedAccountsIsMutable();
        AbstractMessageLite.addAll(values, this.linkedAccounts_);
    }

    private void clearLinkedAccounts() {
        this.linkedAccounts_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeLinkedAccounts(int index) {
        ensureLinkedAccountsIsMutable();
        this.linkedAccounts_.remove(index);
    }
}
