/*
 * Stand-in for the consent form error of Google's User Messaging Platform (not served), under
 * the decompile's name. Consent is never required here, so no error is made.
 */
package unnamed;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
