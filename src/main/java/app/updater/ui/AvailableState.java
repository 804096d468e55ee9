/*
 * Represents the update state that carries a release. Two states are equal when l_2.a accepts
 * their releases, and the hash is taken from the release.
 */
package app.updater.ui;

import fenlefen.compose.updater.GithubRelease;

import D2.l_2;

public final class AvailableState extends UpdateState {
    public final GithubRelease release;

    public AvailableState(GithubRelease githubRelease) {
        this.release = githubRelease;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AvailableState) {
            return l_2.a(this.release, ((AvailableState) obj).release);
        }
        return false;
    }

    public final int hashCode() {
        // A null release makes hashCode throw NullPointerException, although equals and toString
        // still work.
        return this.release.hashCode();
    }

    public final String toString() {
        return "Available(release=" + this.release + ")";
    }
}
