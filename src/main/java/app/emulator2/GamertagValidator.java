package app.emulator2;

// Gamertag format validation.
// Length: 1..15 characters.
// Must start with a letter; characters after must be letters or digits.
// Between words only a single space is allowed, and the string must not end with a space.
public abstract class GamertagValidator {
    /**
     * Anchored at both ends, so leading spaces and doubled spaces are rejected.
     */
    public static final kotlin.text.Regex NAME_PATTERN = new kotlin.text.Regex("^[A-Za-z][A-Za-z0-9]*( [A-Za-z0-9]+)*$");

    public static boolean isValid(String gamertag) {
        int length = gamertag.length();
        // Lengths of 16 or more fail before the pattern runs.
        return length >= 1 && length < 16 && NAME_PATTERN.matches(gamertag);
    }
}
