package com.yahoo.mobile.client.share.logging;

/**
 * One "k=v" line of the external config file with the signature line that follows it.
 */
class Content {

    private final String text;
    private String signature;

    Content(String text, String signature) {
        this.text = text;
        this.signature = signature;
    }

    String getText() {
        return text;
    }

    String getSignature() {
        return signature;
    }

    void setSignature(String signature) {
        this.signature = signature;
    }
}
