package app.emulator;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeSingletons {
    public static final ComposableLambdaImpl quitButtonContent;
    public static final ComposableLambdaImpl pausedContent;

    static {
        // Both lambdas are built once at class load, so every composition reuses the same
        // instances.
        QuitButtonContent quitButtonContent2 = QuitButtonContent.instance;
        quitButtonContent = new ComposableLambdaImpl(-1919794024, false, quitButtonContent2);
        PausedLabelContent pausedLabelContent = PausedLabelContent.instance;
        pausedContent = new ComposableLambdaImpl(1294798340, false, pausedLabelContent);
    }
}
