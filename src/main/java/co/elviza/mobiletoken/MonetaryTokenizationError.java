/*
 * Describes a failed token request with a numeric code from the nested ErrorCodes constants, 1 to
 * 4, and a readable message; both are public, serializable fields.
 */
package co.elviza.mobiletoken;

import java.io.Serializable;

/**
 * Why a token request failed; errorCode is one of ErrorCodes.
 */
public class MonetaryTokenizationError implements Serializable {
    public int errorCode;
    public String errorMessage;

    public static final class ErrorCodes {
        public static final int CONNECTION_ERROR = 1;
        public static final int VALIDATION_ERROR = 2;
        public static final int AUTHENTICATION_ERROR = 3;
        public static final int UNKNOWN_ERROR = 4;

        protected ErrorCodes() {
        }
    }
}
