/*
 * Immutable record of one found game: its name, an optional icon cache name, title ID, media ID
 * and format, plus disc number and disc count. Equality compares all seven fields, with null-safe
 * checks for the reference fields, and the hash code walks the same fields in the same order.
 */
package fenlefen.games;

public final class Hit {
    public final int discCount;
    public final int discNumber;
    public final GameFormat format;
    public final String iconCacheName;
    public final String mediaId;
    public final String name;
    public final String titleId;

    public Hit(String name, String iconCacheName, String titleId, String mediaId, GameFormat format, int discNumber, int discCount) {
        // Only name is checked here; passing null for it throws at once, while every other
        // reference field may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.iconCacheName = iconCacheName;
        this.titleId = titleId;
        this.mediaId = mediaId;
        this.format = format;
        this.discNumber = discNumber;
        this.discCount = discCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hit)) {
            return false;
        }
        Hit hit = (Hit) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, hit.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.iconCacheName, hit.iconCacheName) && kotlin.jvm.internal.Intrinsics.areEqual(this.titleId, hit.titleId) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediaId, hit.mediaId) && this.format == hit.format && this.discNumber == hit.discNumber && this.discCount == hit.discCount;
    }

    public final int hashCode() {
        // Each field is added to the running total and the total is multiplied by 31, with a null
        // field counting as 0; the last step adds discCount without multiplying, so two hits that
        // differ only in discCount have hashes that differ by exactly that amount.
        int hashCode = this.name.hashCode() * 31;
        String iconCacheName = this.iconCacheName;
        int hashCode2 = (hashCode + (iconCacheName == null ? 0 : iconCacheName.hashCode())) * 31;
        String titleId = this.titleId;
        int hashCode3 = (hashCode2 + (titleId == null ? 0 : titleId.hashCode())) * 31;
        String mediaId = this.mediaId;
        int hashCode4 = (hashCode3 + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
        GameFormat format = this.format;
        return Integer.hashCode(this.discCount) + (((hashCode4 + (format != null ? format.hashCode() : 0)) * 31) + Integer.hashCode(this.discNumber)) * 31;
    }

    public final String toString() {
        return "Hit(name=" + this.name + ", iconCacheName=" + this.iconCacheName + ", titleId=" + this.titleId + ", mediaId=" + this.mediaId + ", format=" + this.format + ", discNumber=" + this.discNumber + ", discCount=" + this.discCount + ")";
    }
}
