package app.emulator;

import app.compose.lambda.ComposableLambda;

public abstract class ComposeSingletons {
    public static final ComposableLambda quitButtonContent;
    public static final ComposableLambda pausedContent;

    static {
        // Both lambdas are built once at class load, so every composition reuses the same
        // instances.
        QuitButtonContent quitButtonContent2 = QuitButtonContent.instance;
        quitButtonContent = new ComposableLambda(-1919794024, quitButtonContent2, false);
        PausedLabelContent pausedLabelContent = PausedLabelContent.instance;
        pausedContent = new ComposableLambda(1294798340, pausedLabelContent, false);
    }
}
