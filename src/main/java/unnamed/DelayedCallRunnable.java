/*
 * Runnable that, each time it runs, dispatches a ReportEvent built with code 4 through the
 * reporter that ReportManager.getReporter returns for the held manager.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
   public final ReportManager manager;

   public DelayedCallRunnable(ReportManager reportManager) {
      this.manager = reportManager;
   }

   @Override
   public final void run() {
      ReportManager.getReporter(this.manager).dispatch(new ReportEvent(4));
   }
}
