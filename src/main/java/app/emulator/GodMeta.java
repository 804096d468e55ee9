/*
 * Immutable value holding a title's display metadata: its name, optional PNG icon bytes, optional
 * title and media ids, and which disc this is out of how many. toString, hashCode and equals take
 * every field into account, so instances act as plain data records.
 */
package app.emulator;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GodMeta {
   @NotNull
   public final String name;
   /**
    * The array passed to the constructor is stored as is, not copied, so later writes to the
    * caller's array show up here.
    */
   @Nullable
   public final byte[] iconPng;
   @Nullable
   public final String titleId;
   @Nullable
   public final String mediaId;
   public final int discNumber;
   public final int discCount;

   /**
    * discNumber and discCount are stored without any range check; nothing here requires discNumber
    * to lie between 1 and discCount.
    */
   public GodMeta(@NotNull String name, @Nullable byte[] iconPng, @Nullable String titleId, @Nullable String mediaId, int discNumber, int discCount) {
      super();
      this.name = name;
      this.iconPng = iconPng;
      this.titleId = titleId;
      this.mediaId = mediaId;
      this.discNumber = discNumber;
      this.discCount = discCount;
   }

   @NotNull
   public String toString() {
      String nameText = this.name;
      // Arrays.toString lists every icon byte, so the text grows with the image; a null icon
      // prints as "null".
      String iconText = Arrays.toString(this.iconPng);
      return "GodMeta(name=" + nameText + ", iconPng=" + iconText + ", titleId=" + this.titleId + ", mediaId=" + this.mediaId + ", discNumber=" + this.discNumber + ", discCount=" + this.discCount + ")";
   }

   /**
    * Folds all six fields with multiplier 31 in declaration order; the icon contributes
    * Arrays.hashCode of its bytes, and a null icon, titleId or mediaId each contribute 0.
    */
   public int hashCode() {
      int result = this.name.hashCode();
      result = result * 31 + (this.iconPng == null ? 0 : Arrays.hashCode(this.iconPng));
      result = result * 31 + (this.titleId == null ? 0 : this.titleId.hashCode());
      result = result * 31 + (this.mediaId == null ? 0 : this.mediaId.hashCode());
      result = result * 31 + Integer.hashCode(this.discNumber);
      result = result * 31 + Integer.hashCode(this.discCount);
      return result;
   }

   /**
    * Fields are checked in declaration order and the first mismatch returns false; discNumber and
    * discCount are compared as plain ints.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GodMeta)) {
         return false;
      } else {
         GodMeta that = (GodMeta)other;
         if (!Intrinsics.areEqual(this.name, ((GodMeta)other).name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconPng, that.iconPng)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleId, that.titleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediaId, that.mediaId)) {
            return false;
         } else if (this.discNumber != that.discNumber) {
            return false;
         } else {
            return this.discCount == that.discCount;
         }
      }
   }
}
