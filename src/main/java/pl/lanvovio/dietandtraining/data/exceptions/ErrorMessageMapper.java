/*
 * Turns failures from network calls into string resource ids for display, and can extract
 * per-field error messages from an HTTP error body with Gson. getErrorMessage checks in a fixed
 * order: HTTP 401, socket timeout, unknown host, any other HTTP code, then everything else.
 * Anything in that last group has its stack trace printed and gets the generic message.
 */
package pl.lanvovio.dietandtraining.data.exceptions;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.model.KeyErrorResponseWrapper;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

/**
 * Responsible for mapping of error responses to unified error codes.
 */
public class ErrorMessageMapper {

    private final Gson gson;

    public ErrorMessageMapper(Gson gson) {
        this.gson = gson;
    }

    private int getHttpErrorMessage(HttpException exception) {
        // Only 401 and 500 get their own messages; a 404 or 503, for example, falls to the generic
        // message.
        switch (exception.code()) {
            case 401:
                return R.string.error_authentication_failed;
            case 500:
                return R.string.error_internal_server_error;
            default:
                return R.string.error_generic_message;
        }
    }

    private String readErrorBody(Response<?> response) throws IOException {
        BufferedSource source = response.errorBody().source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        // Reading a clone leaves the buffered bytes in place, so the body can still be read
        // afterwards.
        return buffer.clone().readString(Charset.forName("UTF-8"));
    }

    /**
     * Maps an error to a message string resource id.
     * @param exception error to map.
     * @return message resource id according to error type and code
     */
    public int getErrorMessage(Throwable exception) {
        // Checked before the general HttpException branch so a 401 is caught first; that branch
        // would map 401 to the same id anyway.
        if (isAuthenticationError(exception))
            return R.string.error_authentication_failed;

        if (exception instanceof SocketTimeoutException)
            return R.string.error_unable_to_connect;

        if (exception instanceof UnknownHostException)
            return R.string.error_no_internet_connection;

        if (exception instanceof HttpException)
            return getHttpErrorMessage((HttpException) exception);

        exception.printStackTrace();

        return R.string.error_generic_message;
    }

    /**
     * Only unknown-host failures count as no connection; a socket timeout does not.
     */
    public boolean isNoInternetError(Throwable exception) {
        return exception instanceof UnknownHostException;
    }


    public boolean isAuthenticationError(Throwable exception) {
        return exception instanceof HttpException &&
                ((HttpException) exception).code() == 401;
    }

    public Map<String, String> getErrorFields(Throwable exception) {
        if (exception instanceof HttpException) {
            HttpException httpException = (HttpException) exception;
            try {
                String body = readErrorBody(httpException.response());
                KeyErrorResponseWrapper errorResponse = gson.fromJson(body, KeyErrorResponseWrapper.class);
                // A non-HTTP error, an unreadable body or a parse failure all return null. An
                // empty body makes Gson return null, and the exception from getError on null is
                // caught here, so the caller also gets null.
                return errorResponse.getError();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
