/*
 * Checked exception carrying a message plus an integer code, which callers read back through
 * getErrorCode.
 */
package unnamed;

/** Exception that carries an error code. */
public final class ErrorCodeException extends Exception {

  public final int errorCode;

  public ErrorCodeException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }


  public final int getErrorCode() {
    return this.errorCode;
  }
}
