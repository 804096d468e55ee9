/*
 * Draws a single line of text chosen by kind through the Compose Function2 call, using the text
 * given at construction. Kinds 2 and 5 show the text as it is, kind 0 does the same in the
 * body-small typography style, and kind 3 adds the prefix "Press a key for ". Kinds 1 and 4 and
 * the default build a label that falls back to a fixed phrase when the text is blank or empty.
 * Each branch first applies the same skip test on the low two bits of changed.
 */
package app.ui.screens;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.compose.ValueClassCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class TitleText implements Function2 {
    /**
     * Only values 0 to 5 have their own branch; any other value, negative ones included, uses the
     * settings label.
     */
    public final int kind;
    public final String text;

    public TitleText(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    // kind selects which title or label is drawn from text.
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The style comes from the typography local at the point of call, so it follows
                // whatever theme encloses this text.
                TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                ValueClassCalls.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
            case 1: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String title = this.text;
                // When the title is blank, only "Content" is shown; otherwise the title
                // follows a middle dot, e.g. "Content · Foo".
                String label = StringsKt.isBlank(title) ? "Content" : "Content \u00b7 " + title;
                // Kinds 1 and 4 pass the same non-default arguments here (2, false, 1 and 3120),
                // so their labels are laid out alike; change both together.
                ValueClassCalls.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
            }
            return Unit.INSTANCE;
        }
            case 2: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ValueClassCalls.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
            case 3: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // For the text "A" this reads "Press a key for A"; an empty text leaves "Press a
                // key for " with its trailing space.
                ValueClassCalls.Text("Press a key for ".concat(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
            case 4: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String title = this.text;
                String label = StringsKt.isBlank(title) ? "Patches" : "Patches \u00b7 " + title;
                ValueClassCalls.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
            }
            return Unit.INSTANCE;
        }
            case 5: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ValueClassCalls.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
            default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Unlike kinds 1 and 4, this tests length rather than blankness: "" gives
                // "Per-game settings" and "Foo" gives "Foo settings", but "  " gives "   settings"
                // with the spaces kept.
                String label = this.text.length() > 0 ? this.text + " settings" : "Per-game settings";
                ValueClassCalls.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
