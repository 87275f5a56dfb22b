/*
 * Two-argument block whose variant picks one of two unrelated behaviours. Variants 0 to 5 pass a
 * fixed French label through the o_2 given first, gated by O on the low two flag bits, and return
 * Unit. Variant 6 and the default act instead as folding steps over coroutine context elements and
 * return the accumulated value. The expected argument types therefore differ by case, and passing
 * the wrong kind throws ClassCastException.
 */
package app.account.legal;

import F0.q3_2;

import I0.o_2;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

// Dialog labels by variant; the last two variants join context elements into a string or a combined context.
public final class DialogLabelLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 6 select explicit cases; anything else, including negatives, takes the
     * context-combining default.
     */
    public final int variant;

    public DialogLabelLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer2;
        switch (this.variant) {
            case 0:
                composer2 = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                // This test uses bits 0 and 1, unlike the three-argument label block which uses
                // bits 0 and 4. Worked flags: 2 gives O(0, false), 3 gives O(1, true), and 0 gives
                // O(0, true).
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    q3_2.b("Fermer le compte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                // The label cases break to the Unit return at the end; only variant 6 and the
                // default return something else.
                break;
            case 1:
                composer2 = (o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    q3_2.b("Mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                break;
            case 2:
                composer2 = (o_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer2.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    q3_2.b("Changer l’adresse e-mail", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                break;
            case 3:
                composer2 = (o_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer2.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    q3_2.b("Saisissez une adresse e-mail valide.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                break;
            case 4:
                composer2 = (o_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer2.O(intValue5 & 1, (intValue5 & 3) != 2)) {
                    q3_2.b("Nouvelle adresse e-mail", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                break;
            case 5:
                composer2 = (o_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer2.O(intValue6 & 1, (intValue6 & 3) != 2)) {
                    q3_2.b("Mot de passe actuel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                break;
            case 6:
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Worked example: accumulator "" with element A gives A's string, then accumulator
                // "A" with element B gives "A, B". Folding from an empty string therefore builds a
                // comma-separated list with no leading separator.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            default:
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                CoroutineContext combined = element2;
                // Removing the element's key first means a later element replaces an earlier one
                // with the same key instead of both being kept.
                CoroutineContext minusKey = acc.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, combined stays as the bare element with no wrapper.
                if (minusKey != emptyContext) {
                    // Keep the interceptor outermost in the combined context.
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new n3.b_2(element2, minusKey);
                    } else {
                        // rest is the remainder without the interceptor. If rest is empty, the
                        // result pairs the interceptor with the element; otherwise the element is
                        // paired with rest and the interceptor wraps both.
                        CoroutineContext rest = minusKey.minusKey(interceptorKey);
                        if (rest == emptyContext) {
                            combined = new n3.b_2(interceptor, combined);
                        } else {
                            combined = new n3.b_2(interceptor, new n3.b_2(element2, rest));
                        }
                    }
                }
                // The result is always a CoroutineContext, even when it is just the element
                // itself.
                return combined;
        }
        return Unit.INSTANCE;
    }
}
