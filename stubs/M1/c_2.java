/* Stand-in for an obfuscated library name: a Compose lambda class chosen by kind. Kind 1 (the autofill bounds
   callback) writes a node's bounds into a ViewStructure: setDimens(left, top, 0, 0, right - left, bottom - top). */
package M1;

import android.view.ViewStructure;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class c_2 implements Function4<Integer, Integer, Integer, Integer, Unit> {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Integer left, Integer top, Integer right, Integer bottom) {
        if (kind == 1) {
            ((ViewStructure) target).setDimens(left, top, 0, 0, right - left, bottom - top);
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("M1.c_2 kind " + kind);
    }
}
