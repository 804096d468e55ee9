/*
 * Immutable value with the same shape as GodMeta: a name, optional PNG icon bytes, optional title
 * and media ids, and a disc number out of a disc count. Every field is part of toString, hashCode
 * and equals, so it behaves as a plain data record of these six values.
 */
package app.emulator;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class XexMeta {
   @NotNull
   public final String name;
   /**
    * Holds the very array given to the constructor, without a copy; changing that array afterwards
    * changes this object's contents and its hash.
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
    * No validation: a disc number above the disc count, or zero or negative values, are kept as
    * given.
    */
   public XexMeta(@NotNull String name, @Nullable byte[] iconPng, @Nullable String titleId, @Nullable String mediaId, int discNumber, int discCount) {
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
      // The full icon is written out byte by byte through Arrays.toString, so large icons give
      // long strings; null prints as "null".
      String iconText = Arrays.toString(this.iconPng);
      return "XexMeta(name=" + nameText + ", iconPng=" + iconText + ", titleId=" + this.titleId + ", mediaId=" + this.mediaId + ", discNumber=" + this.discNumber + ", discCount=" + this.discCount + ")";
   }

   /**
    * Multiplier-31 fold over name, icon bytes, titleId, mediaId, discNumber and discCount in that
    * order; each null reference field adds 0.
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
    * Same-reference shortcut first, then a field-by-field check in declaration order that ends at
    * the first unequal field.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XexMeta)) {
         return false;
      } else {
         XexMeta that = (XexMeta)other;
         if (!Intrinsics.areEqual(this.name, ((XexMeta)other).name)) {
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
