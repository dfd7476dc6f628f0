/*
 * Grants at most one acquisition per minimum interval, timed with Clock.getInstance().now(), and
 * guards every read and write of its state with one lock object.
 */
package unnamed;

public final class RateLimiter {
   public final Object lock;
   public long lastAcquiredTime;
   public long minIntervalMs;

   public RateLimiter(long minInterval) {
      this.minIntervalMs = minInterval;
      this.lock = new Object();
      // Starting at Long.MIN_VALUE makes the first tryAcquire succeed, because MIN_VALUE plus an
      // interval such as 1000 is far below the current time.
      this.lastAcquiredTime = Long.MIN_VALUE;
   }

   public final void setMinInterval(long interval) {
      synchronized (this.lock) {
         this.minIntervalMs = interval;
      }
   }

   public final boolean tryAcquire() {
      synchronized (this.lock) {
         long now = Clock.getInstance().now();
         // With an interval of 1000 and a last grant at 5000, a call at 5999 returns false, while
         // a call at 6000 succeeds and records 6000.
         if (this.lastAcquiredTime + this.minIntervalMs > now) {
            return false;
         } else {
            this.lastAcquiredTime = now;
            return true;
         }
      }
   }
}
