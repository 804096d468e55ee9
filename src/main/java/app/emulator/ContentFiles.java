/*
 * Builds the on-disk path of a title's content file under StoragePaths.baseDir()/content, using
 * the upper-cased title id as both folder and file name.
 */
package app.emulator;

import java.io.File;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

import storage.StoragePaths;

public abstract class ContentFiles {
   @NotNull
   public static final Regex TITLE_ID_PATTERN = new Regex("^[0-9A-F]{16}$");

   @NotNull
   public static final File contentFile(@NotNull String titleId) {
      // Locale.ROOT keeps case mapping locale-independent; "abc" gives
      // content/ABC/FFFE07D1/00010000/ABC.
      String upper = titleId.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
      File contentDir = new File(StoragePaths.baseDir(), "content");
      return new File(contentDir, upper + "/FFFE07D1/00010000/" + upper);
   }
}
