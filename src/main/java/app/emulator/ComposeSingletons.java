/*
 * Holds the Quit button label and the Paused dialog text as composable lambdas, built once in the
 * static initializer and reused by EmulatorButtonContent.
 */
package app.emulator;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeSingletons {
    public static final ComposableLambdaImpl quitButtonContent;
    public static final ComposableLambdaImpl pausedContent;

    static {
        quitButtonContent = new ComposableLambdaImpl(-1919794024, false, QuitButtonContent.instance);
        pausedContent = new ComposableLambdaImpl(1294798340, false, PausedLabelContent.instance);
    }
}
