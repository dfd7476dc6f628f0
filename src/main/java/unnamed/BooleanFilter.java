/*
 * Filter over Boolean values that matches a request when its settings report enabled and rejects a
 * value exactly when it is false.
 */
package unnamed;

import android.content.Context;

public class BooleanFilter extends BaseFilter<Boolean> {
    public BooleanFilter(Context context, ContextHolder contextHolder) {
        super(ClientFactory.create(context, contextHolder).get());
    }

    @Override
    public boolean matches(MediaRequest mediaRequest) {
        return mediaRequest.settings.isEnabled();
    }

    @Override
    public boolean isRejected(Boolean value) {
        return !value;
    }
}
