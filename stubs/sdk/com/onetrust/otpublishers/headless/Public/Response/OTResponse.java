// Stand-in for the OneTrust SDK (not served by the registry): the outcome handed to an OTCallback.
package com.onetrust.otpublishers.headless.Public.Response;

public final class OTResponse {
    private final String type;
    private final int code;
    private final String message;

    public OTResponse(String type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "OTResponse{type=" + type + ", code=" + code + ", message=" + message + "}";
    }
}
