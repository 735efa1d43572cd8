/*
 * An exception that carries details of a failed download: the url, a status code, a separate
 * message field and the OkHttp Response. The constructors set the Throwable message and cause and,
 * in some overloads, the response; url, code and message are filled in later by setters. loadAs
 * passes the stored url to the shared parser and returns the parsed object, or null on failure.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.error;

import okhttp3.Response;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.parser.ParserProvider;

public class DownloadResult extends Exception {

    public String url;
    /**
     * Stays 0 until setCode is called.
     */
    public int code = 0;
    /**
     * Separate from the Throwable message: constructors that take a message pass it only to super,
     * so getErrorMessage returns null unless setMessage or markRequestCancelled has run.
     */
    public String message;
    public Response response;

    public DownloadResult() {
    }

    public DownloadResult(String message) {
        super(message);
    }

    public DownloadResult(Throwable cause) {
        super(cause);
    }

    public DownloadResult(String message, Throwable cause) {
        super(message, cause);
    }

    public DownloadResult(Response response) {
        this.response = response;
    }

    public DownloadResult(Response response, Throwable cause) {
        super(cause);
        this.response = response;
    }

    public DownloadResult(String message, Response response) {
        super(message);
        this.response = response;
    }

    public DownloadResult(String message, Response response, Throwable cause) {
        super(message, cause);
        this.response = response;
    }

    public <T> T loadAs(Class<T> target) {
        try {
            // Unchecked cast to T; any exception is printed and swallowed, so callers must handle
            // a null result.
            return (T) ParserProvider.getParser().parse(url, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Response getResponse() {
        return response;
    }

    public void markRequestCancelled() {
        // Sets only this message field, not the code or the Throwable message.
        message = "requestCancelledError";
    }
}
