package com.rensalix.screen;

import android.app.Activity;

/**
 * Names the activity result codes that come back from the games screens, for the logs.
 */
public final class ResponseCodes {

    private ResponseCodes() {
    }

    /** For example 10001 gives "RESULT_RECONNECT_REQUIRED"; an unknown code gives its number. */
    public static String describe(int resultCode) {
        // Activity.RESULT_OK is -1 and RESULT_CANCELED is 0, so neither can clash with the 10001
        // to 10008 codes below.
        switch (resultCode) {
            case Activity.RESULT_OK:
                return "RESULT_OK";
            case Activity.RESULT_CANCELED:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            case 10002:
                return "RESULT_SIGN_IN_FAILED";
            case 10003:
                return "RESULT_LICENSE_FAILED";
            case 10004:
                return "RESULT_APP_MISCONFIGURED";
            case 10005:
                return "RESULT_LEFT_ROOM";
            case 10006:
                return "RESULT_NETWORK_FAILURE";
            case 10007:
                return "RESULT_SEND_REQUEST_FAILED";
            case 10008:
                return "RESULT_INVALID_ROOM";
            // Any other code is shown as its decimal number, e.g. 42 gives "42".
            default:
                return String.valueOf(resultCode);
        }
    }
}
