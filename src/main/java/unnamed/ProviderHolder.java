package unnamed;

/**
 * Gives access to a provider.
 */
public interface ProviderHolder {
    // The shared config that ComponentFactory puts into every bundle.
    ConfigComponent value = new ConfigComponent();

    /**
     * Implementations expose their provider only through this accessor.
     */
    SharedProvider getProvider();
}
