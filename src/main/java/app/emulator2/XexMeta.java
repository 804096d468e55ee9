/*
 * Immutable value for an XEX executable's name, PNG icon bytes, title and media ids, and disc
 * number and count. Equality covers all six fields, tested in declaration order, and hashCode
 * combines them in that order. toString lists each field, including every icon byte.
 */
package app.emulator2;

import java.util.Arrays;
import java.util.Objects;

// Metadata for XEX (Xbox 360 executable) game.
public final class XexMeta {
    public final String name;
    public final byte[] iconPng;
    public final String titleId;
    public final String mediaId;
    public final int discNumber;
    public final int discCount;

    public XexMeta(String name, byte[] iconPng, String titleId, String mediaId,
                   int discNumber, int discCount) {
        this.name = name;
        this.iconPng = iconPng;
        this.titleId = titleId;
        this.mediaId = mediaId;
        this.discNumber = discNumber;
        this.discCount = discCount;
    }

    /**
     * Because iconPng compares by reference while hashCode hashes its contents, two values with
     * identical icon bytes in separate arrays get equal hashes yet are unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XexMeta)) {
            return false;
        }
        XexMeta other = (XexMeta) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        // Arrays are compared by reference.
        if (!Objects.equals(iconPng, other.iconPng)) {
            return false;
        }
        if (!Objects.equals(titleId, other.titleId)) {
            return false;
        }
        if (!Objects.equals(mediaId, other.mediaId)) {
            return false;
        }
        if (discNumber != other.discNumber) {
            return false;
        }
        return discCount == other.discCount;
    }

    @Override
    public final int hashCode() {
        // Computes (((((name*31 + icon)*31 + titleId)*31 + mediaId)*31 + discNumber)*31 +
        // discCount in wrapping int arithmetic; name must be non-null, and the other references
        // count as 0 when null.
        int result = name.hashCode() * 31;
        result = (result + (iconPng == null ? 0 : Arrays.hashCode(iconPng))) * 31;
        result = (result + (titleId == null ? 0 : titleId.hashCode())) * 31;
        result = (result + (mediaId != null ? mediaId.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(discNumber)) * 31;
        return Integer.hashCode(discCount) + result;
    }

    @Override
    public final String toString() {
        String icon = Arrays.toString(iconPng);
        return "XexMeta(name=" + name + ", iconPng=" + icon + ", titleId=" + titleId + ", mediaId=" + mediaId
                + ", discNumber=" + discNumber + ", discCount=" + discCount + ")";
    }
}
