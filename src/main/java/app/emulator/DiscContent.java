/*
 * Immutable value for one content entry: its inner path, display name, optional title id, numeric
 * content type and size. equals, hashCode and toString cover all five fields, so entries with
 * equal values are interchangeable as set members or map keys.
 */
package app.emulator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiscContent {
   @NotNull
   public final String innerPath;
   @NotNull
   public final String displayName;
   @Nullable
   public final String titleId;
   public final int contentType;
   public final long size;

   /**
    * Parameter order puts contentType and size first, unlike the field order and toString, so
    * positional arguments must follow this order.
    */
   public DiscContent(int contentType, long size, @NotNull String innerPath, @NotNull String displayName, @Nullable String titleId) {
      super();
      this.innerPath = innerPath;
      this.displayName = displayName;
      this.titleId = titleId;
      this.contentType = contentType;
      this.size = size;
   }

   @NotNull
   public String toString() {
      return "DiscContent(innerPath=" + this.innerPath + ", displayName=" + this.displayName + ", titleId=" + this.titleId + ", contentType=" + this.contentType + ", size=" + this.size + ")";
   }

   /**
    * Folds the fields with multiplier 31 in field order; a null titleId adds 0, and Long.hashCode
    * uses (int)(size ^ (size >>> 32)), so a size of 4294967296 hashes as 1.
    */
   public int hashCode() {
      int result = this.innerPath.hashCode();
      result = result * 31 + this.displayName.hashCode();
      result = result * 31 + (this.titleId == null ? 0 : this.titleId.hashCode());
      result = result * 31 + Integer.hashCode(this.contentType);
      result = result * 31 + Long.hashCode(this.size);
      return result;
   }

   /**
    * Compares in the same field order as hashCode and stops at the first difference;
    * Intrinsics.areEqual counts two null titleIds as equal.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiscContent)) {
         return false;
      } else {
         DiscContent that = (DiscContent)other;
         if (!Intrinsics.areEqual(this.innerPath, ((DiscContent)other).innerPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleId, that.titleId)) {
            return false;
         } else if (this.contentType != that.contentType) {
            return false;
         } else {
            return this.size == that.size;
         }
      }
   }
}
