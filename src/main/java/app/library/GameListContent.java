/*
 * Per-item content lambda for lazy layouts, called with the item scope, its index, the composer
 * and a changed bit set. Mode 0 draws the game at that index in a lazy grid through gameListItem;
 * mode 1 draws a profile entry as a clickable list item followed by a divider in a lazy list. Both
 * modes fold scope and index changes into a dirty value and skip drawing only when that value says
 * nothing changed.
 */
package app.library;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compose.ValueClassCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.install.DeferredAction;
import app.install.ScreenContent;
import app.console.ProfileComposableSingletons;
import app.console.ProfileEntry;
import app.console.ProfileHeaderContent;
import app.session.ui.FileUtils;

import kotlin.Unit;

import java.util.List;

import fenlefen.compose.data.Game;

// mode 0 renders one game item; mode 1 renders one entry as a list item followed by a divider.
public final class GameListContent extends Lambda implements Function4 {
    public final int mode;
    /**
     * Holds games in mode 0 and ProfileEntry values in mode 1; it is indexed by the position the
     * lazy layout passes in.
     */
    public final List games;
    /**
     * In mode 1 this holds onActivate, which is wrapped into each row's click action.
     */
    public final Function1 onGameClick;
    /**
     * In mode 1 this holds onEdit, which is handed to the row's trailing content.
     */
    public final Function1 onGameLongClick;
    /**
     * Holds the view model in mode 0 and the onDelete callback in mode 1; each mode casts it to
     * its own type.
     */
    public final Object owner;

    public GameListContent(List games, GameLaunchViewModel viewModel, Function1 onGameClick, Function1 onGameLongClick) {
        super(4);
        this.mode = 0;
        this.games = games;
        this.owner = viewModel;
        this.onGameClick = onGameClick;
        this.onGameLongClick = onGameLongClick;
    }

    public GameListContent(List profiles, Function1 onActivate, Function1 onEdit, Function1 onDelete) {
        super(4);
        this.mode = 1;
        this.games = profiles;
        this.onGameLongClick = onEdit;
        this.onGameClick = onActivate;
        this.owner = onDelete;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int rowDirty;
        int dirtyWithIndex;
        int dirty;
        switch (this.mode) {
            case 0: {
                LazyGridItemScope gridScope = (LazyGridItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 2 and 4 are added only when the caller left the scope bits empty: 4 when
                // composer.changed reports a new scope, 2 when it is the same. The index is
                // handled the same way with 16 and 32.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(gridScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    // For example, changed 128 with the same scope and index gives 128|2|16 = 146,
                    // which can skip; changed 0 gives 18, which always draws.
                    dirtyWithIndex = dirty | (composer.changed(index) ? 32 : 16);
                } else {
                    dirtyWithIndex = dirty;
                }
                // 147 is 128|16|2|1, so equality with 146 needs bits 2, 16 and 128 set and bit 1
                // clear. Only then, and if composer.getSkipping() holds, is rendering bypassed.
                if ((dirtyWithIndex & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Throws if the index is outside the list, as List.get does.
                    Game game = (Game) this.games.get(index);
                    // Every startReplaceGroup call here is closed by a matching endReplaceGroup(). Keep
                    // them paired.
                    composer.startReplaceGroup(150613856);
                    FileUtils.gameListItem(game, (GameLaunchViewModel) this.owner, this.onGameClick, this.onGameLongClick, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    rowDirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    rowDirty = changed;
                }
                if ((changed & 48) == 0) {
                    rowDirty |= composer.changed(index) ? 32 : 16;
                }
                // Same skip test as mode 0, applied to the accumulated rowDirty.
                if ((rowDirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProfileEntry profileEntry = (ProfileEntry) this.games.get(index);
                    composer.startReplaceGroup(-77231412);
                    // Only the active entry gets the leading content; other entries pass null.
                    Function2 leadingContent = profileEntry.isActive ? ProfileComposableSingletons.ActiveLambda : null;
                    Modifier modifier = Modifier.Companion;
                    composer.startReplaceGroup(-1110856152);
                    Function1 onClick = this.onGameClick;
                    // Both changed() calls run because | does not short-circuit, which keeps the
                    // composer slots in step.
                    boolean clickChanged = composer.changed(onClick) | composer.changed(profileEntry);
                    Object cached = composer.rememberedValue();
                    // A new DeferredAction is built only when onClick or the entry changed, or
                    // when the slot equals Composer.Empty. Otherwise the stored action is reused.
                    if (clickChanged || cached == Composer.Companion.getEmpty()) {
                        // Clicking the row runs DeferredAction mode 6 with onActivate and this
                        // entry.
                        cached = new DeferredAction(onClick, 6, profileEntry);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 clickAction = (Function0) cached;
                    composer.endReplaceGroup();
                    Modifier clickableModifier = ValueClassCalls.clickable(modifier, true, null, null, clickAction);
                    // The three row contents are remembered composable lambdas built from the
                    // entry; the ScreenContent one also receives onEdit and onDelete.
                    ValueClassCalls.ListItem((Function2) ComposableLambdaKt.rememberComposableLambda(-97352889, true, new ProfileHeaderContent(profileEntry, 1), composer, 54), clickableModifier, null, leadingContent, (Function2) ComposableLambdaKt.rememberComposableLambda(-551794869, true, new ProfileHeaderContent(profileEntry, 2), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-665405364, true, new ScreenContent(profileEntry, this.onGameLongClick, (Function1) this.owner, 2), composer, 54), null, 0.0f, 0.0f, composer, 221190, 452);
                    // The divider sits inside the same replace group, so each entry, including the
                    // last, is followed by one divider.
                    ValueClassCalls.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
