/*
 * Loads every ServiceFactory through ServiceLoader once, when the class initializes, and keeps the
 * result as a shared collection. It also passes exceptions to the current thread's
 * uncaught-exception handler.
 */
package unnamed;

import java.util.Collection;
import java.util.ServiceLoader;

public final class ServiceRegistry {
   public static final Collection<ServiceFactory> registeredServices = SequenceCollections.toList(SequenceCollections.asSequence(
           ServiceLoader.load(ServiceFactory.class, ServiceFactory.class.getClassLoader()).iterator()));

   public static final Collection<ServiceFactory> getServices() {
      return registeredServices;
   }

   public static final void reportException(Throwable e) {
      Thread current = Thread.currentThread();
      // If no handler is set on the thread, getUncaughtExceptionHandler returns the thread's
      // group, which then handles the exception.
      current.getUncaughtExceptionHandler().uncaughtException(current, e);
   }
}
