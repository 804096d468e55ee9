/*
 * Supplies the content of a dialog button. When composition is not skipped, it remembers a
 * zero-argument action that calls the view model's dismiss() and emits a TextButton whose label
 * comes from a shared singleton lambda. The remembered action is rebuilt only when the view model
 * instance changes or the slot is still empty, so recompositions reuse one onClick object. Each
 * kind wraps this in its own replace group with a distinct key, so the two remembered slots are
 * kept apart.
 */
package app.console;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Dialog button content. Both kinds draw a TextButton wired to viewModel.dismiss(). Kind 0 uses
 * the OK label and every other kind uses the confirm label.
 */
public final class DismissSheetContent implements Function2<Object, Object, Object> {

    public final int kind;

    public final ConsoleViewModel viewModel;

    public DismissSheetContent(ConsoleViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Work is skipped only when the low two changed bits equal 2 and the composer
                // reports it may skip. Any other value, for example 0, runs the body.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1136655216);
                    ConsoleViewModel viewModel = this.viewModel;
                    // changedInstance compares by identity, so a different view model object
                    // forces a new dismiss action even if it is equal to the old one.
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        Function0<Unit> dismissReference = () -> {
                            viewModel.dismiss();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(dismissReference);
                        remembered = dismissReference;
                    }
                    Function0 reference = (Function0) remembered;
                    // Each startReplaceGroup on this path needs exactly one endReplaceGroup, and
                    // the button is emitted only after the group closes.
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(reference, null, false, null, null, null, null, null, null, (Function3) ProfileComposableSingletons.OkButtonLambda, composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
                // On the skip path, the output this group produced earlier is kept unchanged.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1136646608);
                    ConsoleViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        Function0<Unit> dismissReference = () -> {
                            viewModel.dismiss();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(dismissReference);
                        remembered = dismissReference;
                    }
                    Function0 reference = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(reference, null, false, null, null, null, null, null, null, (Function3) ProfileComposableSingletons.ConfirmButtonLambda, composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
