/*
 * Value record for one profile: xuid, gamertag, language and country numbers, and flags for avatar
 * presence and active state. equals, hashCode and toString cover all six fields, so two entries
 * match only when every field matches.
 */
package app.console;

public final class ProfileEntry {
    public final int country;
    public final boolean hasAvatar;
    public final String gamertag;
    public final int language;
    public final boolean isActive;

    public final String xuid;

    public ProfileEntry(String xuid, String gamertag, int language, int country, boolean hasAvatar,
                        boolean isActive) {
        this.xuid = xuid;
        this.gamertag = gamertag;
        this.language = language;
        this.country = country;
        this.hasAvatar = hasAvatar;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileEntry)) {
            return false;
        }
        ProfileEntry profileEntry = (ProfileEntry) other;
        // hashCode dereferences xuid and gamertag, so those must be non-null there, while areEqual
        // here also accepts null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.xuid, profileEntry.xuid)) {
        return false;
    } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gamertag, profileEntry.gamertag)) {
        return false;
    } else if (this.language != profileEntry.language) {
        return false;
    } else if (this.country != profileEntry.country) {
        return false;
    } else if (this.hasAvatar != profileEntry.hasAvatar) {
        return false;
    } else {
        if (this.isActive != profileEntry.isActive) {
            return false;
        } else {
            return true;
        }
    }
}

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold with silent int overflow. Example: xuid hash 1, gamertag
        // hash 2, language 0, country 0, both flags false (Boolean.hashCode gives 1237): 33*31 =
        // 1023, then 31713, then 983103, then (983103+1237)*31 = 30514540, plus 1237 = 30515777.
        int result = (this.xuid.hashCode() * 31 + this.gamertag.hashCode()) * 31;
        result = (result + Integer.hashCode(this.language)) * 31;
        result = (result + Integer.hashCode(this.country)) * 31;
        result = (result + Boolean.hashCode(this.hasAvatar)) * 31;
        return Boolean.hashCode(this.isActive) + result;
    }

    @Override
    public final String toString() {
        return "ProfileEntry(xuid=" + this.xuid + ", gamertag=" + this.gamertag + ", language="
                + this.language + ", country=" + this.country + ", hasAvatar=" + this.hasAvatar
                + ", isActive=" + this.isActive + ')';
    }
}
