/*
 * Stand-in for the parcel reader that SemanticVersion.fromParcelable takes (play-services, not
 * served); nothing on it is called.
 */
package unnamed;

public final class ParcelReader2 {
}
