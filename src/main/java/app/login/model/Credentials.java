/*
 * Holds a username and password as an immutable value. The constructor rejects null for either
 * field, and equality, hashing and the text form are all based on both fields.
 */
package app.login.model;

import app.init.weather.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {

    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        // checkNotNull throws when its argument is null, so neither field can be null; hashCode
        // relies on this when it calls hashCode on both fields without a check.
        Intrinsics.checkNotNull(username, StringDecoder.decode(""));
        Intrinsics.checkNotNull(password, StringDecoder.decode(""));
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials otherCredentials = (Credentials) other;
        if (!Intrinsics.areEqual(username, otherCredentials.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, otherCredentials.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = username.hashCode();
        // If the username hashes to 1 and the password to 2, the result is 31 * 1 + 2 = 33.
        result = 31 * result + password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + username + StringDecoder.decode("") + password + ")";
    }
}
