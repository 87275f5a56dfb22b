/*
 * Supplies a value through b(), chosen by kind: kind 0 yields a new random UUID string on every
 * call and every other kind yields null. The three shared instances cover kinds 0, 1 and 2, so
 * nullValue and fallbackValue both produce null.
 */
package app.task;

import java.util.UUID;

import y3.k_2;

public final class UuidSource extends k_2 implements x3.a_2 {
    public static final UuidSource randomUuid = new UuidSource(0, 0);
    public static final UuidSource nullValue = new UuidSource(0, 1);
    public static final UuidSource fallbackValue = new UuidSource(0, 2);
    public final int kind;

    public UuidSource(int argCount, int kind) {
        super(argCount);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
