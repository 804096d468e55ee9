/*
 * Holds the release, content and flags of one availableDialog call and reissues that call when
 * invoked.
 */
package app.updater.ui;

import Q.d_2;

import Q.p_2;

import C2.a_2;

import C2.e_2;

import o2.y_2;

import fenlefen.compose.updater.GithubRelease;

public final class AvailableDialogRecomposer implements e_2 {
    public final GithubRelease release;
    public final a_2 content;
    public final int changed;

    public AvailableDialogRecomposer(GithubRelease githubRelease, a_2 callback, int i) {
        this.release = githubRelease;
        this.content = callback;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // The flags get bit 1 forced on before d_2.V, as in the other recomposers, and the release
        // and content are passed back unchanged.
        UpdaterDialogs.availableDialog(this.release, this.content, composer, d_2.V(this.changed | 1));
        return y_2.a;
    }
}
