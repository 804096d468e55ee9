package app.install;

import java.io.File;
import java.io.IOException;

import C2.Function0;
import C2.Function1;
import D2.Intrinsics;
import Q.a0_2;
import app.console.ProfileEntry;
import app.keymap.KeymapButtonJob;
import app.keymap.KeymapRow;
import app.keymap.KeymapViewModel;
import app.library.StorageRoot;
import o2.Unit;
import fenlefen.games.GameButton;

/**
 * A no-argument action chosen by kind; first and second hold the captured values and are cast
 * differently in each case.
 */
public final class DeferredAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor always sets kind 7, which runs the frame-reading default branch.
     */
    public DeferredAction(m3.n_2 connection, m3.r_2 reader) {
        this.second = connection;
        this.first = reader;
        this.kind = 7;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function1) this.first).invoke((PackageFile) this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                ((a0_2) this.second).setValue((KeymapRow) this.first);
                return Unit.INSTANCE;
            }
            case 2: {
                GameButton button = ((KeymapRow) this.second).button;
                KeymapViewModel viewModel = (KeymapViewModel) this.first;
                // Only the button's index is handed to the job, not the button itself.
                O2.z_2.o(androidx.lifecycle.O_2.i(viewModel), null, null, new KeymapButtonJob(viewModel, button.index, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                File dir = ((StorageRoot) this.first).dir;
                ((a0_2) this.second).setValue(dir);
                return Unit.INSTANCE;
            }
            case 4: {
                ((a0_2) this.second).setValue((File) this.first);
                return Unit.INSTANCE;
            }
            case 5: {
                String absolutePath = ((File) this.second).getAbsolutePath();
                // Throws if getAbsolutePath returned null, before the callback sees it.
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                ((Function1) this.first).invoke(absolutePath);
                return Unit.INSTANCE;
            }
            case 6: {
                String xuid = ((ProfileEntry) this.second).xuid;
                ((Function1) this.first).invoke(xuid);
                return Unit.INSTANCE;
            }
            default: {
                m3.n_2 connection = (m3.n_2) this.second;
                m3.r_2 reader = (m3.r_2) this.first;
                // Requires the SETTINGS preface first, then reads frames until the stream ends
                try {
                    // Three exits: an IOException reports (2, 2, e) and returns normally; any
                    // other Throwable reports (3, 3, null) and is rethrown; a clean end reports
                    // (1, 9, null). Each exit calls connection.a before g3.b_2.c(reader).
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop body is empty because reader.a does the work; it stops once
                    // reader.a returns false.
                    while (reader.a(false, this)) {
                    }
                } catch (IOException e) {
                    connection.a(2, 2, e);
                    g3.b_2.c(reader);
                    return Unit.INSTANCE;
                } catch (Throwable t) {
                    connection.a(3, 3, null);
                    g3.b_2.c(reader);
                    throw t;
                }
                connection.a(1, 9, null);
                g3.b_2.c(reader);
                return Unit.INSTANCE;
            }
        }
    }
}
