/*
 * Serves two roles chosen by the constructor. Kind 0 takes a PageAnalysis and asks stepHost to run
 * a CaptureResultHandler under StepAction.SCAN_OR_IMPORT_COPY. Kind 1 fills a LazyColumn with a
 * header item, one entry per page and a footer item. The same Object-typed fields hold different
 * values for each kind, so invoke casts them back according to kind, and each constructor fixes
 * that mapping.
 */
package app.review;

import android.content.Context;

import amc.reader.PageAnalysis;
import app.account.StepAction;
import coroutines.CoroutineScope;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import interval.LazyListInterval;
import jvm.Checks;
import keys.ItemKeys;
import lambda.ComposableLambda;
import lang.Unit;
import lazy.LazyListScope;
import material.ColorScheme;
import material.ItemSpan;
import runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class CopyListContent implements Function1 {
    /**
     * An ArrayList in kind 1, a MutableState in kind 0.
     */
    public final Object owners;
    public final MutableState host;
    public final Object dataOwner; // pages list or context
    public final Object callback;
    /**
     * A ColorScheme in kind 1, a MutableState in kind 0.
     */
    public final Object state;
    public final Function1 handler;
    public final Function2 stepHost;
    public final MutableState stateA;
    public final MutableState stateB;
    /**
     * A Function1 in kind 1, a MutableState in kind 0.
     */
    public final Object stateC;
    /**
     * An Integer in kind 1, a MutableState in kind 0.
     */
    public final Object stateD;
    public final MutableState stateE;
    public final int kind;

    /**
     * Kind 1 constructor: the list goes into dataOwner, the action into callback, the color scheme
     * into state, the ArrayList into owners, the Integer into stateD and the Function1 into
     * stateC.
     */
    public CopyListContent(List list, Function0 action, ColorScheme h0_2, ArrayList arrayList, MutableState z2, Function1 onStart, MutableState z3, MutableState z4, Integer num, Function2 l, Function1 scope, MutableState z7) {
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
    public CopyListContent(Function2 l, Context context, CoroutineScope scope, Function1 onStart, MutableState z2, MutableState z3, MutableState z4, MutableState z5, MutableState z6, MutableState z7, MutableState z8, MutableState z9) {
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
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context appContext = (Context) this.dataOwner;
                CoroutineScope scope = (CoroutineScope) this.callback;
                MutableState z2 = (MutableState) this.state;
                MutableState z3 = (MutableState) this.owners;
                MutableState numState = (MutableState) this.stateD;
                MutableState zScope = (MutableState) this.stateC;

                PageAnalysis analysis = (PageAnalysis) obj;
                // The analysis is checked for null before the handler is built.
                Checks.checkNotNullParameter("analysis", analysis);

                // The handler receives the analysis, context, scope, the start callback and all
                // eight states, with the cast fields restored to their kind 0 meaning.
                CaptureResultHandler handler2 = new CaptureResultHandler(analysis, appContext, scope,
                        this.handler, this.host, this.stateA, this.stateB, this.stateE, z2, z3, numState, zScope);
                this.stepHost.invoke(StepAction.SCAN_OR_IMPORT_COPY, handler2);
                break;
            default:
                List pages = (List) this.dataOwner;
                Function0 action = (Function0) this.callback;
                ColorScheme theme = (ColorScheme) this.state;
                ArrayList owners = (ArrayList) this.owners;
                Integer num2 = (Integer) this.stateD;
                Function1 scope2 = (Function1) this.stateC;

                LazyListScope lazyColumn = (LazyListScope) obj;
                Checks.checkNotNullParameter("$this$LazyColumn", lazyColumn);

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
                CardContent3 statusCard = new CardContent3(pages, owners, theme, this.host, this.handler,
                        this.stateA, this.stateB, num2, this.stepHost);
                ComposableLambda statusLambda = new ComposableLambda(-1091073711, statusCard, true);
                // The interval is added with the page count, so the per-page lambda renders
                // exactly one entry for each element of pages.
                lazyColumn.intervals.addInterval(size, new LazyListInterval(itemSpan, itemKeys, statusLambda));

                CardContent dummyList = new CardContent(pages, theme, owners, num2, this.host, this.stateA,
                        scope2, this.stateE);
                // The footer item is added after all per-page entries.
                LazyListScope.item(lazyColumn, new ComposableLambda(1793856296, dummyList, true));
                break;
        }

        return Unit.INSTANCE;
    }
}
