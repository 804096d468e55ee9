package app.library;

import M.J0_2;
import M.w0;

import C2.Function0;
import C2.Function1;
import C2.Function4;

import D2.Lambda;

import app.install.DeferredAction;
import app.install.ScreenContent;
import app.console.ProfileComposableSingletons;
import app.console.ProfileEntry;
import app.console.ProfileHeaderContent;
import app.session.ui.FileUtils;

import o2.Unit;

import java.util.List;

import fenlefen.compose.data.Game;

// mode 0 renders one game item; mode 1 renders one entry as a list item followed by a divider.
public final class GameListContent extends Lambda implements Function4 {
    public final int mode;
    public final List games;
    public final Function1 onGameClick;
    public final Function1 onGameLongClick;
    public final Object owner;

    /**
     * Mode 0: owner holds the view model handed to each game item.
     */
    public GameListContent(List games, GameLaunchViewModel viewModel, Function1 onGameClick, Function1 onGameLongClick) {
        super(4);
        this.mode = 0;
        this.games = games;
        this.owner = viewModel;
        this.onGameClick = onGameClick;
        this.onGameLongClick = onGameLongClick;
    }

    /**
     * Mode 1: the fourth callback is stored in owner, not in onGameLongClick, and is cast back to
     * Function1 when rendering.
     */
    public GameListContent(List games, Function1 onGameClick, Function1 onGameLongClick, Function1 onGameLongClick2) {
        super(4);
        this.mode = 1;
        this.games = games;
        this.onGameLongClick = onGameLongClick;
        this.onGameClick = onGameClick;
        this.owner = onGameLongClick2;
    }

    @Override // C2.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int rowDirty;
        int dirtyWithIndex;
        int dirty;
        switch (this.mode) {
            case 0: {
                z.j_2 gridScope = (z.j_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the caller set neither bit of mask 6, the scope check adds 4 or 2.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(gridScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Same rule for the index within mask 48, adding 32 or 16.
                if ((changed & 48) == 0) {
                    dirtyWithIndex = dirty | (composer.d(index) ? 32 : 16);
                } else {
                    dirtyWithIndex = dirty;
                }
                // 147 is 128|16|2|1, so equality with 146 needs bits 2, 16 and 128 set and bit 1
                // clear. Only then, and if composer.z() holds, is rendering bypassed.
                if ((dirtyWithIndex & 147) == 146 && composer.z()) {
                    composer.M();
                } else {
                    // index must be within games and the element must be a Game, otherwise get or
                    // the cast throws.
                    Game game = (Game) this.games.get(index);
                    // Every composer.R call here is closed by a matching composer.q(false). Keep
                    // them paired.
                    composer.R(150613856);
                    FileUtils.gameListItem(game, (GameLaunchViewModel) this.owner, this.onGameClick, this.onGameLongClick, composer, 0);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                y.c_2 itemScope = (y.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    rowDirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    rowDirty = changed;
                }
                if ((changed & 48) == 0) {
                    // Unlike mode 0, the index bits are merged into the same variable.
                    rowDirty |= composer.d(index) ? 32 : 16;
                }
                if ((rowDirty & 147) == 146 && composer.z()) {
                    composer.M();
                } else {
                    // In this mode the list holds ProfileEntry objects, despite the field name.
                    ProfileEntry profileEntry = (ProfileEntry) this.games.get(index);
                    composer.R(-77231412);
                    // Leading content is shown only for the active entry.
                    Y.a_2 leadingContent = profileEntry.isActive ? ProfileComposableSingletons.ActiveLambda : null;
                    c0.m_2 modifier = c0.m_2.a;
                    composer.R(-1110856152);
                    Function1 onClick = this.onGameClick;
                    boolean clickChanged = composer.f(onClick) | composer.f(profileEntry);
                    Object cached = composer.I();
                    // A new DeferredAction is built only when onClick or the entry changed, or
                    // when the slot equals Q.l_2.a. Otherwise the stored action is reused.
                    if (clickChanged || cached == Q.l_2.a) {
                        cached = new DeferredAction(onClick, 6, profileEntry);
                        composer.b0(cached);
                    }
                    Function0 clickAction = (Function0) cached;
                    composer.q(false);
                    c0.p_2 clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, clickAction, 7);
                    w0.a(Y.f_2.b(-97352889, new ProfileHeaderContent(profileEntry, 1), composer), clickableModifier, leadingContent, Y.f_2.b(-551794869, new ProfileHeaderContent(profileEntry, 2), composer), Y.f_2.b(-665405364, new ScreenContent(profileEntry, this.onGameLongClick, (Function1) this.owner, 2), composer), null, 0.0f, 0.0f, composer, 221190, 452);
                    J0_2.c(null, 0.0f, 0L, composer, 0);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
