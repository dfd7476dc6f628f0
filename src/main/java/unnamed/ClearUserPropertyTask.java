/*
 * Task that, when executed, fetches the owner's service through MeasurementClient.getService and
 * asks it to clear the conditional property for the stored origin, name and Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ClearUserPropertyTask extends MeasurementClient.Task {
    public final MeasurementClient owner;
    public final String origin;
    public final String name;
    public final Bundle params;

    public ClearUserPropertyTask(MeasurementClient owner,
            String str,
            String str2,
            Bundle bundle) {
        // Task is an inner class of MeasurementClient, so its superclass constructor needs the
        // enclosing owner instance.
        owner.super();
        this.owner = owner;
        this.origin = str;
        this.name = str2;
        this.params = bundle;
    }

    @Override
    public final void execute() {
        Checks.checkNotNull(MeasurementClient.getService(this.owner)).
                clearConditionalProperty(this.origin,
                        this.name,
                        this.params);
    }
}
