/*
 * Serves two roles chosen by the constructor. Kind 0 takes a PageAnalysis and asks stepHost to run
 * a CaptureResultHandler under StepAction.SCAN_OR_IMPORT_COPY. Kind 1 fills a LazyColumn with a
 * header item, one entry per page and a footer item. The same Object-typed fields hold different
 * values for each kind, so invoke casts them back according to kind, and each constructor fixes
 * that mapping.
 */
package app.review;

import android.content.Context;

import amc.reader.CaptureAnalysis;
import app.account.StepAction;
import kotlinx.coroutines.CoroutineScope;
import interval.LazyListInterval;
import checks.NullChecks;
import keys.ItemKeys;
import lambda.ComposableLambda;
import kotlin.Unit;
import lazy.LazyListScope;
import material.ItemSpan;

import java.util.ArrayList;
import java.util.List;

public final class CopyListContent implements x3.c_2 {
    /**
     * An ArrayList in kind 1, a I0.Z_2 in kind 0.
     */
    public final Object owners;
    public final I0.Z_2 host;
    public final Object dataOwner; // pages list or context
    public final Object callback;
    /**
     * A F0.h0_2 in kind 1, a I0.Z_2 in kind 0.
     */
    public final Object state;
    public final x3.c_2 handler;
    public final x3.e_2 stepHost;
    public final I0.Z_2 stateA;
    public final I0.Z_2 stateB;
    /**
     * A x3.c_2 in kind 1, a I0.Z_2 in kind 0.
     */
    public final Object stateC;
    /**
     * An Integer in kind 1, a I0.Z_2 in kind 0.
     */
    public final Object stateD;
    public final I0.Z_2 stateE;
    public final int kind;

    /**
     * Kind 1 constructor: the list goes into dataOwner, the action into callback, the color scheme
     * into state, the ArrayList into owners, the Integer into stateD and the x3.c_2 into
     * stateC.
     */
    public CopyListContent(List list, x3.a_2 action, F0.h0_2 h0_2, ArrayList arrayList, I0.Z_2 z2, x3.c_2 onStart, I0.Z_2 z3, I0.Z_2 z4, Integer num, x3.e_2 l, x3.c_2 scope, I0.Z_2 z7) {
        this.kind = 1;
        this.dataOwner = list;
        this.callback = action;
        this.state = h0_2;
        this.owners = arrayList;
        this.host = z2;
        this.handler = onStart;
        this.stateA = z3;
        this.stateB = z4;
        this.stateD = num;
        this.stepHost = l;
        this.stateC = scope;
        this.stateE = z7;
    }

    /**
     * Kind 0 constructor: the context goes into dataOwner and the scope into callback, while
     * states z6 to z9 go into state, owners, stateD and stateC.
     */
    public CopyListContent(x3.e_2 l, Context context, CoroutineScope scope, x3.c_2 onStart, I0.Z_2 z2, I0.Z_2 z3, I0.Z_2 z4, I0.Z_2 z5, I0.Z_2 z6, I0.Z_2 z7, I0.Z_2 z8, I0.Z_2 z9) {
        this.kind = 0;
        this.stepHost = l;
        this.dataOwner = context;
        this.callback = scope;
        this.handler = onStart;
        this.host = z2;
        this.stateA = z3;
        this.stateB = z4;
        this.stateE = z5;
        this.state = z6;
        this.owners = z7;
        this.stateD = z8;
        this.stateC = z9;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                Context appContext = (Context) this.dataOwner;
                CoroutineScope scope = (CoroutineScope) this.callback;
                I0.Z_2 z2 = (I0.Z_2) this.state;
                I0.Z_2 z3 = (I0.Z_2) this.owners;
                I0.Z_2 numState = (I0.Z_2) this.stateD;
                I0.Z_2 zScope = (I0.Z_2) this.stateC;

                CaptureAnalysis analysis = (CaptureAnalysis) obj;
                // The analysis is checked for null before the handler is built.
                NullChecks.checkParameter("analysis", analysis);

                // The handler receives the analysis, context, scope, the start callback and all
                // eight states, with the cast fields restored to their kind 0 meaning.
                CaptureResultHandler handler2 = new CaptureResultHandler(analysis, appContext, scope,
                        this.handler, this.host, this.stateA, this.stateB, this.stateE, z2, z3, numState, zScope);
                this.stepHost.invoke(StepAction.SCAN_OR_IMPORT_COPY, handler2);
                break;
            default:
                List pages = (List) this.dataOwner;
                x3.a_2 action = (x3.a_2) this.callback;
                F0.h0_2 theme = (F0.h0_2) this.state;
                ArrayList owners = (ArrayList) this.owners;
                Integer num2 = (Integer) this.stateD;
                x3.c_2 scope2 = (x3.c_2) this.stateC;

                LazyListScope lazyColumn = (LazyListScope) obj;
                NullChecks.checkParameter("$this$LazyColumn", lazyColumn);

                CardContent2 card = new CardContent2(action, pages, theme, owners);
                // The header item comes first and is built from the action, pages, theme and
                // owners.
                LazyListScope.item(lazyColumn, new ComposableLambda(1139464127, card, true));

                // One list entry per page
                SessionDialogLambda dialogLambda = new SessionDialogLambda(9);
                int size = pages.size();
                // ItemSpan and ItemKeys are both built over the same pages list, so every per-page
                // entry draws from it.
                ItemSpan itemSpan = new ItemSpan(17, dialogLambda, pages);
                ItemKeys itemKeys = new ItemKeys(17, pages);
                CopyStatusList statusCard = new CopyStatusList(pages, owners, theme, this.host, this.handler,
                        this.stateA, this.stateB, num2, this.stepHost);
                ComposableLambda statusLambda = new ComposableLambda(-1091073711, statusCard, true);
                // The interval is added with the page count, so the per-page lambda renders
                // exactly one entry for each element of pages.
                lazyColumn.intervals.addInterval(size, new LazyListInterval(itemSpan, itemKeys, statusLambda));

                CopiesSection dummyList = new CopiesSection(pages, theme, owners, num2, this.host, this.stateA,
                        scope2, this.stateE);
                // The footer item is added after all per-page entries.
                LazyListScope.item(lazyColumn, new ComposableLambda(1793856296, dummyList, true));
                break;
        }

        return Unit.INSTANCE;
    }
}
