/*
 * Renders one of several dialog bodies into a composer, chosen by an integer kind fixed at
 * construction, with the matching payload held in data. The single entry point invoke casts its
 * first argument to the composer and its second to a Number of change flags, then branches on
 * kind. Most branches show one message string; one formats a byte size. Instances share no state;
 * each carries only its kind and payload. The kinds whose payloads the app does not build (0, 5,
 * 7 to 12 and the overlay) are kept in ComposeContentRest, out of the build.
 */
package app.dialogs;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

import app.compose.ValueClassCalls;
import app.install.PendingRemoval;
import app.library.GameError;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import storage.CleanupPrompt;
import storage.StorageResult;
import fenlefen.compose.data.Game;

/**
 * Each instance is an immutable pairing of a branch selector and its argument, so one class serves
 * as content for many unrelated dialogs; callers pick the kind and must pass data of the type that
 * branch casts to.
 */
public final class ComposeContent implements Function2 {
    /**
     * Values 1 to 4 select a dedicated branch; any other value, negative ones included, falls to
     * the default branch, which treats data as a StorageResult.
     */
    public final int kind;
    /**
     * Must match the kind: a payload of another type makes the cast in invoke throw ClassCastException
     * while composing, and a null payload fails in any branch that reads one of its fields.
     */
    public final Object data;

    public ComposeContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Every branch starts with the same guard: if the low two bits of the change flags equal 2 and
     * the composer is skipping, it only calls skipToGroupEnd() and emits nothing new; otherwise it
     * emits its content. Skipped or not, every branch returns Unit, so callers
     * get nothing useful from the return.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The item's name goes between the two fixed prompt pieces, and the result is
                    // shown as one text; no other field of the holder is read.
                    ValueClassCalls.Text("Remove “" + ((PendingRemoval) this.data).item.name + "”? This deletes its files for this game.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Game game = (Game) this.data;
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    ValueClassCalls.Text(game.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getTitleLarge(), composer, 0, 0, 65534);
                    int discCount = game.discCount;
                    // Only multi-disc games get a second line: discNumber 2 with discCount 3 gives
                    // "Disc 2 of 3", while a discCount of 1 or 0 shows the title alone. discNumber
                    // is not checked against discCount.
                    if (discCount > 1) {
                        String discLabel = "Disc " + game.discNumber + " of " + discCount;
                        TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        ValueClassCalls.Text(discLabel, null, ValueClassCalls.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text(((GameError) this.data).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CleanupPrompt prompt = (CleanupPrompt) this.data;
                    String createdName = prompt.createdName;
                    String sourceName = prompt.sourceName;
                    String sizeText = sizeText(prompt.sourceSize);
                    // Only sourceSize is read, so the amount shown as freed is always the source's
                    // size, whatever the created item occupies.
                    ValueClassCalls.Text(new StringBuilder("“").append(createdName).append("” was created and verified. Deleting “").append(sourceName).append("” frees ").append(sizeText).append(".").toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.Text(((StorageResult) this.data).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** The size text of kind 4, also used by the free-space check of an install. */
    public static String sizeText(long size) {
        // Human-readable size, scaled by 1024 up to TB
        if (size >= 1024) {
            String[] units = {"KB", "MB", "GB", "TB"};
            double value = size;
            // unitIndex starts at -1 so the first division lands on KB at index 0. The
            // loop stops once the value drops below 1024, or after the TB division
            // even if the value is still larger: 1536 gives 1.5 KB, 3221225472 gives
            // 3.0 GB, and five times 1024 to the fifth power gives 5120.0 TB.
            int unitIndex = -1;
            do {
                value /= 1024.0d;
                unitIndex++;
                if (value < 1024.0d) {
                    break;
                }
            } while (unitIndex < 3);
            // String.format without a locale uses the default one, so the decimal
            // separator follows the device setting, for example 1,5 KB in some
            // locales.
            return String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(value), units[unitIndex]}, 2));
        } else {
            // Sizes under 1024, including zero and negative values, are printed as
            // whole bytes, such as 1023 B, 0 B or -5 B.
            return size + " B";
        }
    }
}
