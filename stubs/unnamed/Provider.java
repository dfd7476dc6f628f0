/*
 * Stand-in for the provider interface of the ads SDK's Dagger code (javax.inject.Provider, not on
 * the app's class path). The decompile also calls it Provider3, InstanceProvider and
 * InstanceFactory; those callers point here.
 */
package unnamed;

public interface Provider {
    Object get();
}
