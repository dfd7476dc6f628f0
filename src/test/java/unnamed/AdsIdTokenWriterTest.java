/*
 * Checks that AdsIdTokenWriter.apply stores the ads id under adsid inside the JSON's pii object,
 * adding to an existing object or creating one, and that it writes nothing for an empty id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsIdTokenWriterTest {
    @Test
    public void addsTheIdToTheExistingPiiObject() throws Exception {
        JSONObject json = new JSONObject("{\"pii\":{\"other\":1}}");

        new AdsIdTokenWriter("id-1").apply(json);

        // The string comparison depends on key order: the existing key other stays first and adsid
        // follows it.
        assertEquals("{\"other\":1,\"adsid\":\"id-1\"}", json.getJSONObject("pii").toString());
    }

    @Test
    public void createsThePiiObjectWhenMissingAndLeavesDataAloneForAnEmptyId() throws Exception {
        JSONObject json = new JSONObject();
        new AdsIdTokenWriter("id-2").apply(json);
        assertEquals("id-2", json.getJSONObject("pii").getString("adsid"));

        JSONObject untouched = new JSONObject();
        new AdsIdTokenWriter("").apply(untouched);
        // With an empty id, not even an empty pii object is created.
        assertFalse(untouched.has("pii"));
    }
}
