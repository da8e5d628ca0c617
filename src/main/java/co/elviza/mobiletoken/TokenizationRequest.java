/*
 * Runs the token POST off the main thread and reports the result to a listener. TokenTask is an
 * inner class, so it is created through a request whose listener is already set. execute takes the
 * URL, public key and card JSON in that order. AsyncTask runs onPostExecute on the main thread,
 * where the response becomes tokenCreated or tokenizationError.
 */
package co.elviza.mobiletoken;

import android.os.AsyncTask;

final class TokenizationRequest {
    TokenizationListener listener;

    final class TokenTask extends AsyncTask<String, Void, TokenResponse> {
        @Override
        protected TokenResponse doInBackground(String... params) {
            return TokenApiClient.post(params[0], params[1], params[2]);
        }

        @Override
        protected void onPostExecute(TokenResponse tkRes) {
            if (!tkRes.success) {
                MonetaryTokenizationError err = new MonetaryTokenizationError();
                // -1 is TokenApiClient's marker for an exception. 401 and 403 both mean an
                // authentication failure, and any other non-2xx status is reported as a server
                // error.
                switch (tkRes.statusCode) {
                    case -1:
                        err.errorCode = MonetaryTokenizationError.ErrorCodes.CONNECTION_ERROR;
                        err.errorMessage = "Failed to communicate with Exampleco Token API.";
                        break;
                    case 400:
                        err.errorCode = MonetaryTokenizationError.ErrorCodes.VALIDATION_ERROR;
                        err.errorMessage = "Failed to tokenize.";
                        break;
                    case 403:
                    case 401:
                        err.errorCode = MonetaryTokenizationError.ErrorCodes.AUTHENTICATION_ERROR;
                        err.errorMessage = "Authentication failed.";
                        break;
                    default:
                        err.errorCode = MonetaryTokenizationError.ErrorCodes.UNKNOWN_ERROR;
                        err.errorMessage = "A server error has occurred.";
                        break;
                }
                listener.tokenizationError(err);
            } else {
                MonetaryToken token = new MonetaryToken(tkRes.body);
                listener.tokenCreated(token);
            }
        }
    }
}
