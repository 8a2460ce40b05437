package com.norronor.wigvertretungsplan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Login screen that accepts two fixed user names, routes each to its own main activity, and keeps
 * the last good login in encrypted preferences so it can sign in again on the next start.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText etUser, etPassword;
    private Button btn;

    private String token;
    private SharedPreferences sp;

    private static final String U_LEHRER = "lehrer";
    /**
     * Stored as lowercase 64-character hex SHA-256 digests, which is the form hashPass returns; a
     * digest written in upper case would never match.
     */
    private static final String PW_LEHRER = "4a2df847b66b6c9e4b9aed46f191290442715082d76b66d72fcd0c8a72c7d970";
    private static final String U_SCHUELER = "schueler";
    private static final String PW_SCHUELER = "a16885462b09d2e3cecb0a46ad03da41a11f0dfc86889eb0584a7aea2211d724";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);

        try {
            // If the encrypted store cannot be created, sp stays null; storeLogin and
            // performAutoLogin check for that and skip saving and auto login.
            sp = getEncryptedSharedPreferences();
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }

        // Must run before performAutoLogin, which writes into etUser and etPassword, and before
        // the listener is attached to btn.
        viewInitialization();
        try {
            performAutoLogin();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    performLogin();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     *  Initialize all the views on this layout
     */
    void viewInitialization(){
        etUser = findViewById(R.id.etUser);
        etPassword = findViewById(R.id.etPassword);
        btn = findViewById(R.id.btnLogin);
    }

    /**
     *  @return true if both fields are filled and user and password are valid
     */
    boolean validateInput() throws NoSuchAlgorithmException {

        // Reject empty input fields
        if (etUser.getText().toString().equals("")){
            etUser.setError("Bitte Benutzernamen eingeben!");
            return false;
        }else if (etPassword.getText().toString().equals("")){
            etPassword.setError("Bitte Passwort eingeben!");
            return false;
        }

        // Access to mainactivity only if user and pw are valid
        if (!isUserValid(etUser.getText().toString())){
            etUser.setError("Falscher Benutzername!");
            return false;
        }
        // On success this also sets token and saves the login as side effects.
        if (isPasswordValid(etPassword.getText().toString(), etUser.getText().toString())){
            return true;
        }else{
            etPassword.setError("Das Passwort ist falsch!");
            return false;
        }

    }

    /**
     *  @param user is compared against the hardcoded user names
     *
     * @return true or false, whether mainActivity is available
     */
    private boolean isUserValid(String user){
        // Exact, case-sensitive match; "Lehrer" or a trailing space is rejected.
        return user.equals(U_LEHRER) || user.equals(U_SCHUELER);
    }

    /**
     *  @param pw is hashed and compared against the stored hash
     *  @param user selects which hash is checked and which token is set
     *
     * @return true or false, whether the access to mainActivity is allowed
     */
    private boolean isPasswordValid(String pw, String user) throws NoSuchAlgorithmException {
        // Checking the user name first means a password only counts for its own user, and token is
        // set only for a matching pair.
        if (user.equals(U_LEHRER) && hashPass(pw).equals(PW_LEHRER)){
            // "L" routes to MainActivity and "S" to MainActivityS in performLogin.
            token = "L";
            storeLogin(U_LEHRER, pw);
            return true;
        }else if (user.equals(U_SCHUELER) && hashPass(pw).equals(PW_SCHUELER)){
            token = "S";
            storeLogin(U_SCHUELER, pw);
            return true;
        }
        return false;
    }

    private void storeLogin(String user, String pw) {
        if (sp != null) {
            sp.edit().putString("USER", user).putString("PW", pw).apply();
        }
    }

    /**
     *  @param password as String to hash
     *
     * @return SHA-256 hash of the password as hex String
     * @throws NoSuchAlgorithmException if the algorithm isn't available
     */
    public String hashPass(String password) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.reset();
        byte[] byteData = digest.digest(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte byteDatum : byteData) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so byte
            // 0x0a gives "10a" and then "0a". Every byte yields two characters, 64 for the 32-byte
            // digest.
            sb.append(Integer.toString((byteDatum & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }

    /**
     *  If the login data is correct, then start MainActivity with Intent
     *
     */
    public void performLogin() throws NoSuchAlgorithmException {
        // validateInput must come first in each condition because it is what assigns token, which
        // is null until a login succeeds.
        if (validateInput() && token.equals("S")) {
            Intent intent = new Intent(this, MainActivityS.class);
            this.startActivity(intent);
        } else if (validateInput() && token.equals("L")) {
            Intent intent = new Intent(this, MainActivity.class);
            this.startActivity(intent);
        }
    }

    /**
     *
     *  AutoLogin if user and PW is in the SharedPreferences store
     */
    public void performAutoLogin() throws GeneralSecurityException {
        if (sp == null) {
            return;
        }
        SharedPreferences legacyPrefs = this.getSharedPreferences("Login", Context.MODE_PRIVATE);
        // Entries from the plain "Login" file are copied into the encrypted store and then
        // cleared, so they are moved once and later starts find nothing left there.
        if (legacyPrefs.contains("USER") || legacyPrefs.contains("PW")) {
            sp.edit().putString("USER", legacyPrefs.getString("USER", ""))
                    .putString("PW", legacyPrefs.getString("PW", "")).apply();
            legacyPrefs.edit().clear().apply();
        }
        String storedUser = sp.getString("USER", "");
        String storedPW = sp.getString("PW", "");
        // Runs when either value is present; an empty field is then rejected by validateInput with
        // an error on that field.
        if (!storedUser.equals("") || !storedPW.equals("")){
            etUser.setText(storedUser);
            etPassword.setText(storedPW);
            performLogin();
        }
    }

    public SharedPreferences getEncryptedSharedPreferences() throws GeneralSecurityException, IOException {
        // getOrCreate reuses the same keystore key on every launch, so values written earlier can
        // still be decrypted.
        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        // The file name must stay the same, or saved logins are no longer found. This also assigns
        // the sp field.
        sp = EncryptedSharedPreferences.create("secret_shared_prefs_file", masterKeyAlias, this, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        return sp;
    }
}
