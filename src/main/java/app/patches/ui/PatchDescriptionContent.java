package app.patches.ui;

import L2.m_2;

import M.f3_2;

import Q.p_2;

import o2.y_2;

import p2.l_2;

import fenlefen.compose.patches.PatchEntry;

/**
 * Kind 0 shows the entry name; any other kind shows description and author.
 */
public final class PatchDescriptionContent implements C2.e_2 {
    public final int kind;
    public final PatchEntry patchInfo;

    public PatchDescriptionContent(PatchEntry patchEntry, int kind) {
        this.kind = kind;
        this.patchInfo = patchEntry;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 columnScope = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && columnScope.z()) {
                    columnScope.M();
                } else {
                    f3_2.b(this.patchInfo.name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, columnScope, 0, 0, 131070);
                }
                return y_2.a;
            default:
                p_2 columnScope2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && columnScope2.z()) {
                    columnScope2.M();
                } else {
                    PatchEntry info = patchInfo;
                    String title = info.description;
                    // The description and author become null when they are null or m_2.q0 holds
                    // for them.
                    if (title == null || m_2.q0(title)) {
                        title = null;
                    }
                    String author = info.author;
                    if (author != null) {
                        if (m_2.q0(author)) {
                            author = null;
                        }
                        // A kept author gets a prefix, so "abc" gives "by abc".
                        author = author != null ? "by ".concat(author) : null;
                    }
                    // Description and author line, skipping the blank ones
                    String str = l_2.W(p2.m_2.F(new String[]{title, author}), "\n", null, null, null, 62);
                    // Nothing is drawn when m_2.q0 holds for the joined string.
                    if (!m_2.q0(str)) {
                        f3_2.b(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, columnScope2, 0, 0, 131070);
                    }
                }
                return y_2.a;
        }
    }
}
