/*
 * Tests Security.verifyPurchase, which checks a Base64 signature of purchase JSON against a Base64
 * public key. A fresh RSA pair signs the data with SHA1withRSA, so the passing case and two
 * failures can be checked: changed data and text that is not a signature. The app's own key
 * constant must verify nothing.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    private static final String PURCHASE = "{\"productId\":\"premium\",\"purchaseState\":0}";

    @Test
    public void onlyTheKeysOwnSignatureOfTheDataVerifies() throws Exception {
        // A throwaway key of the test; the app itself ships none.
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(PURCHASE.getBytes());
        // Both signature and key are Base64 text with DEFAULT flags, the form the passing check
        // shows verifyPurchase accepts.
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        assertTrue(Security.verifyPurchase(key, PURCHASE, signature));
        // Changing the product id changes the signed bytes, so the same signature no longer
        // matches.
        assertFalse(Security.verifyPurchase(key, PURCHASE.replace("premium", "other"), signature));
        assertFalse(Security.verifyPurchase(key, PURCHASE, "not a signature"));
    }

    @Test
    public void theAppsEmptyKeyVerifiesNothing() throws Exception {
        // Even with well-formed Base64 as the signature, the app's configured key verifies
        // nothing.
        assertFalse(Security.verifyPurchase(AppConstants.base64PublicKey, PURCHASE, "c2lnbmF0dXJl"));
    }
}
