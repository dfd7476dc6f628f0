package unnamed;

import com.google.android.gms.common.api.Status;

/** A result that carries a {@link Status}. */
public interface StatusResult {

  /** Returns the {@link Status} of this result. */
  Status getStatus();
}
