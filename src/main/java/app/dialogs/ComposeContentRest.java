// Kinds of ComposeContent that no caller in the build reaches: 0 (the sheet's dismiss button),
// 5 and 7 to 11 (messages of payload types the app does not build), 12 (the older updater's
// release notes, an older version of Updater.kt) and the overlay of the older emulator screen (an older
// version of EmulatorScreenContent). Split off as written; kept out of the build
// (app/not-yet.txt).
package app.dialogs;

import M.L0_2;
import M.h3_2;
import M.o3_2;
import M.p3_2;

import Q.T0_2;

import info.InfoEntry;

import java.util.Arrays;
import java.util.regex.Pattern;

import notices.NoticeMessage;
import notices.PromptMessage;
import notices.StatusMessage;
import overlay.OverlayKt;
import storage.CleanupPrompt;
import storage.StorageResult;
import storage.StorageStatus;
import tasks.TaskPrompt;
import tasks.TaskResult;
import fenlefen.compose.EmulatorHostActivity;
import fenlefen.compose.data.Game;
import fenlefen.compose.updater.GithubRelease;

/**
 * Each instance is an immutable pairing of a branch selector and its argument, so one class serves
 * as content for many unrelated dialogs; callers pick the kind and must pass data of the type that
 * branch casts to.
 */
public final class ComposeContentRest implements C2.e_2 {
    /**
     * Values 0 to 12 select a dedicated branch; any other value, negative ones included, falls to
     * the default branch, which treats data as an EmulatorHostActivity.
     */
    public final int kind;
    /**
     * Must match the kind: a payload of another type makes the cast in i throw ClassCastException
     * while composing, and a null payload fails in any branch that reads one of its fields.
     */
    public final Object data;

    public ComposeContentRest(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Every branch starts with the same guard: if the low two bits of the change flags equal 2 and
     * composer.z() returns true, it only calls composer.M() and emits nothing new; otherwise it
     * emits its content. Skipped or not, every branch returns the same o2.y_2.a value, so callers
     * get nothing useful from the return.
     */
    @Override
    public final Object i(Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // composer.R opens a group that composer.q(false) below closes; the remembered
                    // reference is read and written inside it, so the pair must stay balanced.
                    composer.R(-1293572663);
                    CoroutineHost coroutineHost = (CoroutineHost) this.data;
                    boolean changed = composer.h(coroutineHost);
                    Object rememberedValue = composer.I();
                    // A new dismiss reference is built only when composer.h reports the host
                    // changed or the slot holds the Q.l_2.a marker; otherwise the reference stored
                    // on the previous pass is reused, so the sheet keeps receiving the same
                    // object.
                    if (changed || rememberedValue == Q.l_2.a) {
                        A0.r_2 dismissReference = new A0.r_2(0, coroutineHost, CoroutineHost.class, "dismiss", "dismiss()V", 0, 5);
                        composer.b0(dismissReference);
                        rememberedValue = dismissReference;
                    }
                    // The stored value is cast to D2.j_2 here and to C2.a_2 when passed on, so
                    // whatever lands in this slot must implement both.
                    D2.j_2 functionReference = (D2.j_2) rememberedValue;
                    composer.q(false);
                    L0_2.g((C2.a_2) functionReference, null, false, null, null, null, SheetSlots.Default, composer, 805306368, 510);
                }
                return o2.y_2.a;
            }
            case 5: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Like kinds 3 and 6 to 11, this shows only the payload's message field; these
                    // branches differ only in the type they cast data to.
                    h3_2.b(((StorageStatus) this.data).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 7: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    h3_2.b(((PromptMessage) this.data).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 8: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    h3_2.b(((StatusMessage) this.data).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 9: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    h3_2.b(((NoticeMessage) this.data).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 10: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    h3_2.b(((TaskPrompt) this.data).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 11: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    h3_2.b(((TaskResult) this.data).message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return o2.y_2.a;
            }
            case 12: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    c0.m_2 companion = c0.m_2.a;
                    c0.p_2 scrollable = f.c_2.F(androidx.compose.foundation.layout.d_2.e(companion, 0.0f, 400, 1), f.c_2.x(composer));
                    x.t_2 measurePolicy = x.r_2.a(x.j_2.c, c0.b_2.p, composer, 0);
                    // The compound key and local scope are captured before the node is opened so
                    // they can be written onto it below.
                    int compoundKey = composer.P;
                    Q.k0_2 localScope = composer.m();
                    c0.p_2 materialized = c0.a_2.c(composer, scrollable);
                    // Emits the column layout node inline
                    z0.k_2.c.getClass();
                    z0.i nodeFactory = z0.j_2.b;
                    // composer.V() opens the node group that composer.q(true) closes at the end of
                    // this branch; every text and spacer emitted between them becomes a child of
                    // this column.
                    composer.V();
                    // When composer.O is true a new node is created from nodeFactory; otherwise
                    // composer.e0() is called and no node is created.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    // The measure policy, local scope, compound key and modifier are all written
                    // after the node is opened and before any child is emitted.
                    Q.d_2.R(z0.j_2.f, composer, measurePolicy);
                    Q.d_2.R(z0.j_2.e, composer, localScope);
                    z0.h_2 setCompoundKey = z0.j_2.g;
                    // The compound key is written only when composer.O is true or the stored value
                    // differs from it, so an unchanged key is not rewritten.
                    if (composer.O || !D2.l_2.a(composer.I(), Integer.valueOf(compoundKey))) {
                        q.a_2.h(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    Q.d_2.R(z0.j_2.d, composer, materialized);
                    h3_2.b("A new update for FenleFen is available.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    x.b_2.b(composer, androidx.compose.foundation.layout.d_2.c(companion, 16));
                    GithubRelease githubRelease = (GithubRelease) this.data;
                    // The release tag is shown after a fixed prefix, so a tag such as abc displays
                    // as "Version: abc".
                    h3_2.b("Version: " + githubRelease.getTagName(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    x.b_2.b(composer, androidx.compose.foundation.layout.d_2.c(companion, 16));
                    h3_2.b("What changed:", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    x.b_2.b(composer, androidx.compose.foundation.layout.d_2.c(companion, 8));
                    String changelog = githubRelease.getChangelog();
                    // A missing changelog becomes a fixed sentence; none of the regular
                    // expressions below match it, so they leave it unchanged.
                    if (changelog == null) {
                        changelog = "No changelog available.";
                    }
                    // Strip the footer, links and heading from the release notes and turn list markers into bullets
                    Pattern footerPattern = Pattern.compile("(?s)\\*\\*Full Changelog\\*\\*:.*");
                    // The (?s) flag lets the dot cross line breaks, so everything from the Full
                    // Changelog marker to the end of the text is removed, not just that line.
                    D2.l_2.e(footerPattern, "compile(...)");
                    String withoutFooter = footerPattern.matcher(changelog).replaceAll("");
                    D2.l_2.e(withoutFooter, "replaceAll(...)");
                    Pattern linkPattern = Pattern.compile("https?://\\S+");
                    D2.l_2.e(linkPattern, "compile(...)");
                    String withoutLinks = linkPattern.matcher(withoutFooter).replaceAll("");
                    D2.l_2.e(withoutLinks, "replaceAll(...)");
                    String withoutHeading = L2.t_2.y0(withoutLinks, "## What's Changed", "");
                    // Every asterisk followed by a space becomes a bullet wherever it occurs, so
                    // "* Fix audio" reads "• Fix audio"; an asterisk with no space after it is
                    // left alone.
                    Pattern listMarkerPattern = Pattern.compile("\\* ");
                    D2.l_2.e(listMarkerPattern, "compile(...)");
                    String bulleted = listMarkerPattern.matcher(withoutHeading).replaceAll("• ");
                    D2.l_2.e(bulleted, "replaceAll(...)");
                    // Runs of three or more newlines shrink to exactly two, so gaps left by the
                    // removed heading and links show as at most one blank line; single and double
                    // newlines are kept.
                    Pattern blankLinesPattern = Pattern.compile("\n{3,}");
                    D2.l_2.e(blankLinesPattern, "compile(...)");
                    String collapsed = blankLinesPattern.matcher(bulleted).replaceAll("\n\n");
                    D2.l_2.e(collapsed, "replaceAll(...)");
                    h3_2.b(L2.m_2.i1(collapsed).toString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    x.b_2.b(composer, androidx.compose.foundation.layout.d_2.c(companion, 16));
                    h3_2.b("Do you want to download now?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    x.b_2.b(composer, androidx.compose.foundation.layout.d_2.c(companion, 16));
                    h3_2.b("If not the updater will ask again in 5 minutes (avoids API rate limit issues).", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    // Must stay paired with composer.V() above; the texts and spacers before it
                    // are the column's only children.
                    composer.q(true);
                }
                return o2.y_2.a;
            }
            default: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    EmulatorHostActivity emulatorHostActivity = (EmulatorHostActivity) this.data;
                    int current = emulatorHostActivity.model.f();
                    Object stateValue = emulatorHostActivity.state.getValue();
                    // active is true only when the state holds Boolean.TRUE; false and null both
                    // give false.
                    boolean active = D2.l_2.a(stateValue, Boolean.TRUE);
                    // Each of the three handlers is remembered in its own group keyed on the
                    // activity, opened by composer.R and closed by composer.q(false), so each
                    // keeps its own slot.
                    composer.R(-1436567713);
                    boolean firstChanged = composer.h(emulatorHostActivity);
                    Object firstRemembered = composer.I();
                    Q.U_2 empty = Q.l_2.a;
                    // A handler is built only when the activity changed or nothing is remembered
                    // yet; the integers 11, 12 and 13 are the only difference between the three
                    // y3.e_2 instances.
                    if (firstChanged || firstRemembered == empty) {
                        firstRemembered = new y3.e_2(emulatorHostActivity, 11);
                        composer.b0(firstRemembered);
                    }
                    C2.a_2 firstAction = (C2.a_2) firstRemembered;
                    composer.q(false);
                    composer.R(-1436565761);
                    boolean secondChanged = composer.h(emulatorHostActivity);
                    Object secondRemembered = composer.I();
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new y3.e_2(emulatorHostActivity, 12);
                        composer.b0(secondRemembered);
                    }
                    C2.a_2 secondAction = (C2.a_2) secondRemembered;
                    composer.q(false);
                    composer.R(-1436563885);
                    boolean thirdChanged = composer.h(emulatorHostActivity);
                    Object thirdRemembered = composer.I();
                    if (thirdChanged || thirdRemembered == empty) {
                        thirdRemembered = new y3.e_2(emulatorHostActivity, 13);
                        composer.b0(thirdRemembered);
                    }
                    C2.a_2 thirdAction = (C2.a_2) thirdRemembered;
                    composer.q(false);
                    // The overlay takes current and active first, then the three handlers in the
                    // order they were built; swapping those arguments would change which handler
                    // each overlay slot calls.
                    OverlayKt.Overlay(current, active, firstAction, secondAction, thirdAction, androidx.compose.foundation.layout.d_2.b, composer, 196608);
                }
                return o2.y_2.a;
            }
        }
    }
}
