package app.library;

import app.compress.CompressViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Clears the compress result (first.run()), then refreshes the library; both modes do the same.
public final class ReloadAction implements Function0 {
    public final int mode;
    public final CompressViewModel first;
    public final GameLaunchViewModel second;

    public ReloadAction(CompressViewModel first, GameLaunchViewModel second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Whatever the mode, refresh is called only after run returns. If run throws,
                // refresh is skipped.
                this.first.run();
                this.second.refresh();
                return Unit.INSTANCE;
            default:
                this.first.run();
                this.second.refresh();
                return Unit.INSTANCE;
        }
    }
}
