/*
 * Interface for building a Container from an AdRequest and the AdHandler that goes with it.
 */
package unnamed;

public interface AdapterFactory {
   Container create(AdRequest request, AdHandler handler);
}
