/*
 * Mutable status record holding a code, an optional message and a success flag; the getters simply
 * read the public fields.
 */
package app.net2;

public class ResponseStatus {
    public String message;
    public String responseCode;
    public boolean success;

    /**
     * Defaults to a successful status with an empty code and a null message.
     */
    public ResponseStatus() {
        this.success = true;
        this.responseCode = "";
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public ResponseStatus(String responseCode, boolean success) {
        this.responseCode = responseCode;
        this.success = success;
    }

    public ResponseStatus(String responseCode, boolean success, String msg) {
        this(responseCode, success);
        this.message = msg;
    }
}
