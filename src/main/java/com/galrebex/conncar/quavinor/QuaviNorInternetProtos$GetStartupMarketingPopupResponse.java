package com.galrebex.conncar.quavinor;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QuaviNorInternetProtos$GetStartupMarketingPopupResponse extends GeneratedMessageLite<QuaviNorInternetProtos$GetStartupMarketingPopupResponse, QuaviNorInternetProtos$GetStartupMarketingPopupResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ALLOWTEXT_FIELD_NUMBER = 4;
    public static final int DENYTEXT_FIELD_NUMBER = 5;
    public static final int DESCRIPTIONMARKDOWN_FIELD_NUMBER = 3;
    private static final QuaviNorInternetProtos$GetStartupMarketingPopupResponse DEFAULT_INSTANCE;
    private static volatile Parser<QuaviNorInternetProtos$GetStartupMarketingPopupResponse> PARSER = null;
    public static final int SHOWPOPUP_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    private String allowText_ = "";
    private String denyText_ = "";
    private String descriptionMarkdown_ = "";
    private boolean showPopup_;
    private String title_ = "";

    private QuaviNorInternetProtos$GetStartupMarketingPopupResponse() {
    }

    private void clearAllowText() {
        this.allowText_ = getDefaultInstance().getAllowText();
    }

    private void clearDenyText() {
        this.denyText_ = getDefaultInstance().getDenyText();
    }

    private void clearDescriptionMarkdown() {
        this.descriptionMarkdown_ = getDefaultInstance().getDescriptionMarkdown();
    }

    private void clearShowPopup() {
        this.showPopup_ = false;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QuaviNorInternetProtos$GetStartupMarketingPopupResponse quaviNorInternetProtos$GetStartupMarketingPopupResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$GetStartupMarketingPopupResponse);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<QuaviNorInternetProtos$GetStartupMarketingPopupResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAllowText(String str) {
        str.getClass();
        this.allowText_ = str;
    }

    private void setAllowTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.allowText_ = byteString.toStringUtf8();
    }

    private void setDenyText(String str) {
        str.getClass();
        this.denyText_ = str;
    }

    private void setDenyTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.denyText_ = byteString.toStringUtf8();
    }

    private void setDescriptionMarkdown(String str) {
        str.getClass();
        this.descriptionMarkdown_ = str;
    }

    private void setDescriptionMarkdownBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.descriptionMarkdown_ = byteString.toStringUtf8();
    }

    private void setShowPopup(boolean z) {
        this.showPopup_ = z;
    }

    private void setTitle(String str) {
        str.getClass();
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuaviNorInternetProtos$GetStartupMarketingPopupResponse();
            case NEW_BUILDER:
                return new Builder((SyntheticAccessMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"showPopup_", "title_", "descriptionMarkdown_", "allowText_", "denyText_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuaviNorInternetProtos$GetStartupMarketingPopupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QuaviNorInternetProtos$GetStartupMarketingPopupResponse.class) {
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

    public String getAllowText() {
        return this.allowText_;
    }

    public ByteString getAllowTextBytes() {
        return ByteString.copyFromUtf8(this.allowText_);
    }

    public String getDenyText() {
        return this.denyText_;
    }

    public ByteString getDenyTextBytes() {
        return ByteString.copyFromUtf8(this.denyText_);
    }

    public String getDescriptionMarkdown() {
        return this.descriptionMarkdown_;
    }

    public ByteString getDescriptionMarkdownBytes() {
        return ByteString.copyFromUtf8(this.descriptionMarkdown_);
    }

    public boolean getShowPopup() {
        return this.showPopup_;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupResponse getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        QuaviNorInternetProtos$GetStartupMarketingPopupResponse quaviNorInternetProtos$GetStartupMarketingPopupResponse = new QuaviNorInternetProtos$GetStartupMarketingPopupResponse();
        DEFAULT_INSTANCE = quaviNorInternetProtos$GetStartupMarketingPopupResponse;
        GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos$GetStartupMarketingPopupResponse.class, quaviNorInternetProtos$GetStartupMarketingPopupResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos$GetStartupMarketingPopupResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(SyntheticAccessMarker syntheticAccessMarker) {
            this();
        }

        public Builder() {
            super(QuaviNorInternetProtos$GetStartupMarketingPopupResponse.getSharedDefault());
        }
    }
}
