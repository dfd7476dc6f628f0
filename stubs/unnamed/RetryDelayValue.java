/*
 * Written by hand in place of the value class the AutoValue processor would generate for
 * RetryDelayResponse (the build runs no annotation processor): the delay, with value equality.
 */
package unnamed;

final class RetryDelayValue extends RetryDelayResponse {
    private final long nextRequestWaitMillis;

    RetryDelayValue(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long nextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RetryDelayResponse
                && ((RetryDelayResponse) other).nextRequestWaitMillis() == nextRequestWaitMillis;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    }
}
