/*
 * Parcelable holding an int and a NestedParcelable. writeToParcel writes it with SafeParcelWriter
 * as a header-framed object, with the int as field 1 and the payload as field 2, and CREATOR reads
 * it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypedParcelable extends AbstractParcelable {
   public static final Parcelable.Creator<TypedParcelable> CREATOR = new TypedParcelableCreator();
   public final int what;
   public final NestedParcelable payload;

   public TypedParcelable(int what, NestedParcelable payload) {
      this.what = what;
      this.payload = payload;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The returned start marks the header, which lets finishObjectHeader close the object once
      // both fields are written.
      int start = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 1, this.what);
      SafeParcelWriter.writeParcelable(dest, 2, this.payload, flags, false);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
