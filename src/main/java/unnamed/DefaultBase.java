/*
 * A Volley error subtype that adds no members and behaves as VolleyError.
 */
package unnamed;

public class DefaultBase extends com.android.volley.VolleyError {

}
