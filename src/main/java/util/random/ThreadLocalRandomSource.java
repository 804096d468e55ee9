/*
 * PlatformRandom that returns ThreadLocalRandom.current() on every call, so each calling thread
 * gets its own generator. A Random returned here belongs to the thread that fetched it.
 */
package util.random;

import app.util.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.platform.PlatformRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
