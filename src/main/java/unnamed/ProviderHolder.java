package unnamed;

/**
 * Gives access to a provider.
 */
public interface ProviderHolder {
    /**
     * Implementations expose their provider only through this accessor.
     */
    SharedProvider getProvider();
}
