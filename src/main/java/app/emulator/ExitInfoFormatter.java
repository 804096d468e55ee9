/*
 * Kotlin function object that turns an ApplicationExitInfo into its toString() text, for use
 * wherever a function from ApplicationExitInfo to String is expected.
 */
package app.emulator;

import android.app.ApplicationExitInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class ExitInfoFormatter implements Function1<ApplicationExitInfo, String> {
   @Nullable
   public String invoke(@Nullable ApplicationExitInfo info) {
      String text = info.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }
}
