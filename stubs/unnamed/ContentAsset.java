/*
 * Stand-in for the image asset of the old native ad of Google Mobile Ads (not served) that
 * ResponseBase returns; nothing reads it.
 */
package unnamed;

public abstract class ContentAsset {
}
