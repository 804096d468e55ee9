package app.library;

import app.compress.CompressViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Clears the compress result (compressViewModel.clearResult()), then refreshes the library; both modes do the same.
public final class ReloadAction implements Function0 {
    public final int mode;
    public final CompressViewModel compressViewModel;
    public final GameLaunchViewModel libraryViewModel;

    public ReloadAction(CompressViewModel compressViewModel, GameLaunchViewModel libraryViewModel, int mode) {
        this.mode = mode;
        this.compressViewModel = compressViewModel;
        this.libraryViewModel = libraryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Whatever the mode, refresh is called only after clearResult returns. If it throws,
                // refresh is skipped.
                this.compressViewModel.clearResult();
                this.libraryViewModel.refresh();
                return Unit.INSTANCE;
            default:
                this.compressViewModel.clearResult();
                this.libraryViewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
