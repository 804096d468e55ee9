/*
 * Holds one content package's title id, type, size, display name and icon bytes as an immutable
 * value. Equality covers all five fields, and equals and hashCode walk them in the same order.
 * toString prints every field, with the icon written out as its full byte list.
 */
package app.emulator2;

import java.util.Arrays;
import java.util.Objects;

/** Metadata for a content package. */
public final class ContentMeta {
    public final String titleId;
    public final int contentType;
    public final long contentSize;
    public final String displayName;
    public final byte[] iconPng;

    public ContentMeta(String titleId, int contentType, long contentSize, String displayName,
                       byte[] iconPng) {
        this.titleId = titleId;
        this.contentType = contentType;
        this.contentSize = contentSize;
        this.displayName = displayName;
        this.iconPng = iconPng;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentMeta)) {
            return false;
        }
        ContentMeta other = (ContentMeta) o;
        if (!Objects.equals(titleId, other.titleId)) {
            return false;
        }
        if (contentType != other.contentType) {
            return false;
        }
        if (contentSize != other.contentSize) {
            return false;
        }
        if (!Objects.equals(displayName, other.displayName)) {
            return false;
        }
        // Arrays are compared by reference.
        return Objects.equals(iconPng, other.iconPng);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((((titleId*31 + type)*31 + size)*31 + displayName)*31 + icon,
        // letting int overflow wrap; titleId and iconPng count as 0 when null, but displayName is
        // dereferenced directly, so it must be non-null here.
        int result = (titleId == null ? 0 : titleId.hashCode()) * 31;
        result = (result + Integer.hashCode(contentType)) * 31;
        result = (result + Long.hashCode(contentSize)) * 31;
        result = (result + displayName.hashCode()) * 31;
        return result + (iconPng != null ? Arrays.hashCode(iconPng) : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString gives "null" for a null icon and otherwise lists every byte, so the
        // string grows with the icon size.
        String icon = Arrays.toString(iconPng);
        return "ContentMeta(titleId=" + titleId + ", contentType=" + contentType + ", contentSize=" + contentSize
                + ", displayName=" + displayName + ", iconPng=" + icon + ")";
    }
}
