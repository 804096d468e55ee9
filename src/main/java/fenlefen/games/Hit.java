package fenlefen.games;

/**
 * Describes one matched game. Only name is required; the other strings and format may be null.
 */
public final class Hit {
    public final int discCount;
    public final int discNumber;
    public final GameFormat format;
    public final String iconCacheName;
    public final String mediaId;
    public final String name;
    public final String titleId;

    /**
     * The last two arguments are discNumber and then discCount, in that order.
     */
    public Hit(String name, String iconCacheName, String titleId, String mediaId, GameFormat gameFormat, int i, int i2) {
        // name is the only argument checked, and hashCode dereferences it without a null test.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.iconCacheName = iconCacheName;
        this.titleId = titleId;
        this.mediaId = mediaId;
        this.format = gameFormat;
        this.discNumber = i;
        this.discCount = i2;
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
        int hashCode = this.name.hashCode() * 31;
        String str = this.iconCacheName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.titleId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mediaId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        GameFormat gameFormat = this.format;
        // Nullable fields hash as 0. Every field that equals compares also feeds into the hash.
        return Integer.hashCode(this.discCount) + (((hashCode4 + (gameFormat != null ? gameFormat.hashCode() : 0)) * 31) + Integer.hashCode(this.discNumber)) * 31;
    }

    public final String toString() {
        return "Hit(name=" + this.name + ", iconCacheName=" + this.iconCacheName + ", titleId=" + this.titleId + ", mediaId=" + this.mediaId + ", format=" + this.format + ", discNumber=" + this.discNumber + ", discCount=" + this.discCount + ")";
    }
}
