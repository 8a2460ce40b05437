/*
 * Robolectric tests of LoginActivity cover the manifest's launcher, the fields and button, the
 * error each wrong login leaves on its field, the move of a stored login from plain
 * SharedPreferences into the encrypted file, and hashPass. Each test first installs a fresh
 * AndroidKeyStore provider and then launches the activity through launch(). Errors are read from
 * the EditTexts, and started activities from the Robolectric shadow.
 */
package com.norronor.wigvertretungsplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidkeystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test because Security providers live for the whole JVM; install() also
     * clears the keys, so keys from one test don't reach the next.
     */
    @Before
    public void installDeviceKeyStore() {
        AndroidKeyStoreProvider.install();
    }

    private LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static EditText field(LoginActivity login, int id) {
        return login.findViewById(id);
    }

    @Test
    public void startOpensTheLoginScreen() {
        // Resolves the launcher from the merged manifest, so this fails if another activity
        // becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity login = launch();
        assertEquals("Benutzername", field(login, R.id.etUser).getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                field(login, R.id.etPassword).getInputType());
        assertEquals("Anmelden", ((TextView) login.findViewById(R.id.btnLogin)).getText().toString());
    }

    @Test
    public void badLoginsAreRefusedWithTheirError() {
        LoginActivity login = launch();
        // One activity serves all five cases. An empty user is reported before the password, the
        // user check is case-sensitive ("Lehrer" is refused), and known users with a wrong
        // password get the password error.
        assertRefused(login, "", "geheim", R.id.etUser, "Bitte Benutzernamen eingeben!");
        assertRefused(login, "lehrer", "", R.id.etPassword, "Bitte Passwort eingeben!");
        assertRefused(login, "Lehrer", "geheim", R.id.etUser, "Falscher Benutzername!");
        assertRefused(login, "lehrer", "geheim", R.id.etPassword, "Das Passwort ist falsch!");
        assertRefused(login, "schueler", "geheim", R.id.etPassword, "Das Passwort ist falsch!");
    }

    private void assertRefused(LoginActivity login, String user, String pw, int errorField, String error) {
        // Errors are cleared on both fields first because the activity is reused; otherwise a
        // stale error from the previous case would decide the null check on the other field.
        int otherField = errorField == R.id.etUser ? R.id.etPassword : R.id.etUser;
        field(login, R.id.etUser).setText(user);
        field(login, R.id.etPassword).setText(pw);
        field(login, errorField).setError(null);
        field(login, otherField).setError(null);

        login.findViewById(R.id.btnLogin).performClick();

        assertEquals(error, field(login, errorField).getError().toString());
        assertNull(field(login, otherField).getError());
        // A refused login must not start the next screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void autoLoginMovesThePlainLoginIntoTheEncryptedStoreAndChecksIt() {
        LoginActivity empty = launch();
        assertEquals("", field(empty, R.id.etUser).getText().toString());
        assertNull(field(empty, R.id.etUser).getError());
        assertNull(field(empty, R.id.etPassword).getError());

        SharedPreferences plain = app.getSharedPreferences("Login", Context.MODE_PRIVATE);
        // commit writes synchronously, so the next launch already sees both entries.
        plain.edit().putString("USER", "lehrer").putString("PW", "geheim").commit();
        LoginActivity moved = launch();
        // This launch empties the plain file, fills in the password and tries the login at once.
        // Because "geheim" is wrong, it shows the password error and stays on the screen.
        assertTrue(plain.getAll().isEmpty());
        assertEquals("geheim", field(moved, R.id.etPassword).getText().toString());
        assertEquals("Das Passwort ist falsch!", field(moved, R.id.etPassword).getError().toString());
        assertNull(shadowOf(moved).getNextStartedActivity());

        // The next launch reads the login back from the encrypted file, which holds no plain text.
        LoginActivity next = launch();
        assertEquals("lehrer", field(next, R.id.etUser).getText().toString());
        assertEquals("geheim", field(next, R.id.etPassword).getText().toString());
        String stored = app.getSharedPreferences("secret_shared_prefs_file", Context.MODE_PRIVATE).getAll().toString();
        // Checked on the map's toString, so neither the name nor the password may appear as a key
        // or a value.
        assertFalse(stored.contains("lehrer") || stored.contains("geheim"));
    }

    @Test
    public void hashPassGivesTheLowercaseSha256HexDigest() throws Exception {
        // The SHA-256 of "abc" is 64 lowercase hex digits, two per byte of the 32-byte digest.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                launch().hashPass("abc"));
    }
}
