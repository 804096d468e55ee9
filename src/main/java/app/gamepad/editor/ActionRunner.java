/*
 * Dispatches on kind to one of ten composable functions, handing each first and second cast to its
 * parameter types, plus the composer and a changed-flags value. The arguments are stored untyped,
 * so pairing a kind with the wrong objects fails with ClassCastException only when invoke runs,
 * not when the runner is built. Each branch returns Unit, because Function2 needs a result.
 */
package app.gamepad.editor;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.content.ContentItem;
import app.dialogs.DialogState;
import app.install.InstallContentViewModel;
import app.items.ItemCopiesKt;
import app.keymap.KeymapViewModel;
import app.console.ConsoleScreenKt;
import app.profiles.LanguagePickerState;
import app.session.ui.FileUtils;
import app.session.ui.UiHelpers;
import app.settings.Preference;
import app.settings.SettingEntry;
import app.settings.SettingsVisitor;
import app.widgets.ListComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import fenlefen.compose.gamepad.GamepadGlobalsDto;

import java.util.ArrayList;
import java.util.List;

// Recomposition entry that calls one composable again with its two captured arguments.
public final class ActionRunner implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 8 each name one composable, while 9 and any other
     * value, including negatives, reach the default branch that draws SettingEntryRow.
     */
    public final int kind;
    /**
     * Passed first to the chosen composable, and its required type depends on kind:
     * GamepadGlobalsDto for kind 0, a List for kind 2 and a ContentItem for kind 6.
     */
    public final Object first;
    /**
     * Passed second to the chosen composable, for example a Function1 for kind 0, a Function3 for
     * kind 5 and a Preference for kind 8.
     */
    public final Object second;

    /**
     * The first int is never stored or read, so only kind, first and second shape the call.
     */
    public ActionRunner(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object keySpec) {
        int kind = this.kind;
        // The receiver must be a ComposerImpl. The Integer in keySpec is only checked: a null
        // throws NullPointerException and a non-Integer throws ClassCastException, but its value
        // is never used.
        ComposerImpl composer = (ComposerImpl) receiver;
        ((Integer) keySpec).getClass();
        switch (kind) {
            case 0: {
                // Every branch derives its flags from the constant 1 and not from keySpec, so the
                // value handed to the composable is the same on every call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FileUtils.GamepadGlobalsEditor((GamepadGlobalsDto) first, (Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                StyleHolder style = (StyleHolder) this.second;
                FileUtils.GamepadConfigPanel((GamepadConfigLoader) first, style, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ListComposables.ItemList((List) first, (Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemCopiesKt.ItemCopiesScreen((DialogState) first, (StyleHolder) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemCopiesKt.KeymapItemCopies((KeymapViewModel) first, (StyleHolder) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InstallContentViewModel.FileList((ArrayList) first, (Function3) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InstallContentViewModel.ContentItemRow((ContentItem) first, (Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ConsoleScreenKt.ConsoleScreen((LanguagePickerState) first, (StyleHolder) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.PreferenceItem((SettingsVisitor) first, (Preference) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                FileUtils.SettingEntryRow((SettingEntry) first, (StyleHolder) this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
