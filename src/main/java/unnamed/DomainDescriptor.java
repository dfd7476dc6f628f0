/*
 * Parcelable value object that holds domain, description and title strings and is built either
 * directly or from a Parcel through CREATOR. The parcel constructor reads the three strings in the
 * same order that writeToParcel writes them, so the two must change together. equals and hashCode
 * use all three fields, while toString shows only the type, domain and description.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DomainDescriptor extends BaseEntity {
   public static final Parcelable.Creator<DomainDescriptor> CREATOR = new Parcelable.Creator<DomainDescriptor>() {
      @Override
      public final DomainDescriptor createFromParcel(Parcel in) {
         return new DomainDescriptor(in);
      }

      @Override
      public final DomainDescriptor[] newArray(int size) {
         return new DomainDescriptor[size];
      }
   };
   public final String domain;
   public final String description;
   public final String title;

   public DomainDescriptor(Parcel source) {
      // Both constructors give BaseEntity the same fixed string.
      super("----");
      // The read order domain, description, title must match writeToParcel. Util.castNonNull is
      // applied to each string read.
      this.domain = Util.castNonNull(source.readString());
      this.description = Util.castNonNull(source.readString());
      this.title = Util.castNonNull(source.readString());
   }

   public DomainDescriptor(String domain, String description, String title) {
      super("----");
      this.domain = domain;
      this.description = description;
      this.title = title;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && DomainDescriptor.class == o.getClass()) {
         DomainDescriptor descriptor = (DomainDescriptor)o;
         return Util.areEqual(this.description, descriptor.description) && Util.areEqual(this.domain, descriptor.domain) && Util.areEqual(this.title, descriptor.title);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int domainHash = this.domain != null ? this.domain.hashCode() : 0;
      int descriptionHash = this.description != null ? this.description.hashCode() : 0;
      int titleHash = this.title != null ? this.title.hashCode() : 0;
      // Uses seed 17 (17 * 31 = 527) and multiplier 31. For field hashes d, s and t the result is
      // ((d + 527) * 31 + s) * 31 + t, and a null field adds 0.
      return ((domainHash + 527) * 31 + descriptionHash) * 31 + titleHash;
   }

   @Override
   public final String toString() {
      // The title is left out of this text even though equals compares it.
      return this.type + ": domain=" + this.domain + ", description=" + this.description;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.domain);
      dest.writeString(this.description);
      dest.writeString(this.title);
   }
}
