package fenlefen.games;

import android.util.Log;

import app.emulator2.ContentMeta;
import app.emulator2.GodMeta;
import app.emulator2.PackageParser;

import fenlefen.compose.Emulator;
import fenlefen.compose.data.Game;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that resolves a game's title id. It tries the stored id first, then a reader chosen
 * by format, and returns null when nothing usable is found.
 */
public final class ResolveTitleId extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Game game;
    public final GameRepository source;

    public ResolveTitleId(Game game, GameRepository gameMetadataSource, Continuation completion) {
        super(2, completion);
        this.game = game;
        this.source = gameMetadataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResolveTitleId(this.game, this.source, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through l and runs it at once.
        return ((ResolveTitleId) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Game game = this.game;
        String str = game.titleId;
        if (str != null) {
            // A blank id or "00000000" counts as unset, so the code falls through to reading the
            // file.
            if (StringsKt.isBlank(str) || str.equals("00000000")) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        GameFormat gameFormat = game.format;
        int ordinal = gameFormat.ordinal();
        String str2 = game.path;
        GameRepository gameMetadataSource = this.source;
        // Ordinals 0, 1 and 3 use the native reader below. Ordinal 2 reads GodMeta, 4 reads
        // ContentMeta, and any other ordinal throws.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                Object parser = gameMetadataSource.packageParser;
                GodMeta godMeta = PackageParser.readGodMeta(str2);
                if (godMeta != null) {
                    return godMeta.titleId;
                }
                return null;
            }
            if (ordinal != 3) {
                if (ordinal == 4) {
                    Object parser = gameMetadataSource.packageParser;
                    ContentMeta contentMeta = PackageParser.readContentMeta(str2);
                    if (contentMeta != null) {
                        return contentMeta.titleId;
                    }
                    return null;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        Object parser = gameMetadataSource.packageParser;
        Intrinsics.checkNotNullParameter(str2, "path");
        Intrinsics.checkNotNullParameter(gameFormat, "format");
        // A format with no native id skips the native call and returns null.
        Integer formatValue = gameFormat.nativeId();
        if (formatValue != null) {
            int formatInt = formatValue;
            Emulator emulator = Emulator.get;
            Emulator lib = emulator;
            // Without an Emulator instance the result is null.
            if (emulator != null) {
                try {
                    String titleId = lib.title_id_from_path(str2, formatInt);
                    // Applies the same blank and "00000000" rule as for the stored id.
                    if (titleId != null && !StringsKt.isBlank(titleId) && !titleId.equals("00000000")) {
                        return titleId;
                    }
                } catch (RuntimeException runtimeException) {
                    Log.w("GameMetadataSource", "title_id read failed for " + str2 + " (" + gameFormat + ")", runtimeException);
                } catch (LinkageError linkageError) {
                    PackageParser.reportNativeFailure("title_id_from_path", linkageError);
                }
            }
        }
        return null;
    }
}
