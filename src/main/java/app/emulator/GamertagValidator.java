/*
 * Checks a gamertag: 1 to 15 characters, starting with a letter, letters and digits only, with
 * single spaces allowed between alphanumeric runs.
 */
package app.emulator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public abstract class GamertagValidator {
   @NotNull
   public static final Regex GAMERTAG_PATTERN = new Regex("^[A-Za-z][A-Za-z0-9]*( [A-Za-z0-9]+)*$");

   public static final boolean isValidGamertag(@NotNull String gamertag) {
      Intrinsics.checkNotNullParameter(gamertag, "gamertag");
      // "Ab 12" passes; "1ab", "ab " and "ab  c" fail.
      return 1 <= gamertag.length() && gamertag.length() < 16 ? GAMERTAG_PATTERN.matches(gamertag) : false;
   }
}
