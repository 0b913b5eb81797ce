/*
 * Checks that SymmetricCipher refuses keys of the wrong length and cipher text too short to hold
 * its IV, each with IllegalArgumentException.
 */
package app.network2;

import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SymmetricCipherTest {

    /**
     * Only the decoded length matters to these checks: 16 and 24 bytes are refused, and 32 bytes
     * passes the key check.
     */
    private static String keyOf(int bytes) {
        return Base64.encodeToString(new byte[bytes], Base64.NO_WRAP);
    }

    @Test
    public void keysOtherThan256BitsAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> SymmetricCipher.encrypt("text", keyOf(16)));
        assertThrows(IllegalArgumentException.class,
                () -> SymmetricCipher.decrypt(Base64.encodeToString(new byte[32], Base64.NO_WRAP), keyOf(24)));
    }

    @Test
    public void cipherTextShorterThanItsIvIsRefused() {
        // With a valid 32-byte key, 15 bytes of input is still refused because it is shorter than
        // the IV.
        assertThrows(IllegalArgumentException.class,
                () -> SymmetricCipher.decrypt(Base64.encodeToString(new byte[15], Base64.NO_WRAP), keyOf(32)));
    }
}
