/*
 * Holds the default scope list: PRIMARY, then SECONDARY.
 */
package unnamed;

public final class DefaultScopes {
    public static final ScopeItem[] DEFAULT_SCOPES = {
            ScopeValues.PRIMARY,
            ScopeValues.SECONDARY
    };
}
