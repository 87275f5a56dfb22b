/*
 * Supplies random request codes from the platform random source, kept at 65536 or above so they
 * never fall in the range below that value.
 */
package app.result;

import kotlin.jvm.functions.Function0;

import kotlin.random.Random;
import random.RandomProvider;

import kotlin.jvm.internal.Lambda;

/**
 * Generates a random request code in the range [65536, Integer.MAX_VALUE].
 */
public final class RandomRequestCodeGenerator extends Lambda implements Function0 {
    public static final RandomRequestCodeGenerator instance = new RandomRequestCodeGenerator(0);

    public RandomRequestCodeGenerator(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        Random.Default defaultRandom = RandomProvider.defaultRandom;
        // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to 2147483647,
        // which is exactly Integer.MAX_VALUE, so the sum never overflows.
        return Integer.valueOf(RandomProvider.platform.getRandom().nextInt(2147418112) + 65536);
    }
}
